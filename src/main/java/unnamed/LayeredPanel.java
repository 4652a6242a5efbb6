package unnamed;

import java.awt.Dimension;

import javax.swing.JLayeredPane;

/**
 * The layered panel of a text-only entry; it fills its cell.
 */
public class LayeredPanel extends JLayeredPane
{
  public LayeredPanel(RelativePlacement layout)
  {
    setOpaque(true);
    layout.attach(this);
  }

  @Override
  public Dimension getPreferredSize()
  {
    return ContentPanel.fill(this, super.getPreferredSize());
  }
}
