package unnamed;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * The menu of an entry.
 */
public class EntryMenu extends JPopupMenu
{
  public void separator()
  {
    addSeparator();
  }

  /**
   * Opens this menu on a right click on the component or its children.
   */
  public void attach(Component component)
  {
    ((JComponent) component).setComponentPopupMenu(this);
    for (Component child : ((JComponent) component).getComponents())
      if (child instanceof JComponent)
        ((JComponent) child).setInheritsPopupMenu(true);
  }
}
