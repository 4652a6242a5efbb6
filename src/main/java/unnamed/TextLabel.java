package unnamed;

import java.awt.Dimension;

import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

/**
 * A text of an entry.
 */
public class TextLabel extends JTextArea
{
  private final RelativePlacement layout;

  public TextLabel(RelativePlacement layout)
  {
    this.layout = layout;
    setEditable(false);
    ((DefaultCaret) getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
    setOpaque(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setFont(Theme.font());
    setForeground(Theme.textColor());
    layout.attach(this);
  }

  public TextLabel text(String text)
  {
    setText(text);
    layout.apply(this);
    return this;
  }

  /**
   * Shows the text of the key {@code te.<key>}, formatted with the arguments.
   */
  public TextLabel format(String key, Object... args)
  {
    return text(Lang.get("te." + key, args));
  }

  @Override
  public Dimension getPreferredSize()
  {
    return DescriptionLabel.fit(this, super.getPreferredSize());
  }
}
