package unnamed;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * An entry of a menu.
 */
public class MenuEntry extends JMenuItem
{
  public MenuEntry(ActionListener listener)
  {
    addActionListener(listener);
  }

  /**
   * Shows the text of the key {@code me.<key>}.
   */
  public MenuEntry translated(String key)
  {
    return label(Lang.get("me." + key));
  }

  public MenuEntry label(String text)
  {
    setText(text);
    return this;
  }
}
