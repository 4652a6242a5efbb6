/*
 * Icon-only button that joins its placement on creation and offers setters that return it for
 * chaining.
 */
package unnamed;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button that shows only an icon.
 */
public class IconButton extends JButton
{
  public IconButton(RelativePlacement layout, Icon icon)
  {
    super(icon);
    // With no border, filled content area or focus painting, only the icon itself is drawn.
    setBorder(null);
    setContentAreaFilled(false);
    setFocusPainted(false);
    layout.attach(this);
  }

  public IconButton(RelativePlacement layout, Icon icon, Icon hover, Icon pressed)
  {
    // Hover and pressed icons replace the base icon on rollover and press.
    this(layout, icon);
    setRolloverIcon(hover);
    setPressedIcon(pressed);
  }

  public IconButton tooltip(HoverTip tip)
  {
    setToolTipText(tip.getText());
    return this;
  }

  public IconButton onClick(ActionListener listener)
  {
    addActionListener(listener);
    return this;
  }
}
