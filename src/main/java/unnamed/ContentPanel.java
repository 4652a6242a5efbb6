package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * The panel of an entry; it fills its cell, and is at least its preferred size.
 */
public class ContentPanel extends JPanel
{
  public ContentPanel(RelativePlacement layout, Color background)
  {
    super(null);
    setBackground(background);
    layout.attach(this);
  }

  @Override
  public Dimension getPreferredSize()
  {
    return fill(this, super.getPreferredSize());
  }

  /**
   * Returns the size of the component's cell where it is larger than the preferred size.
   */
  static Dimension fill(Component component, Dimension preferred)
  {
    Component cell = component.getParent();
    if (cell == null)
      return preferred;
    return new Dimension(Math.max(preferred.width, cell.getWidth()), Math.max(preferred.height, cell.getHeight()));
  }
}
