package unnamed;

/**
 * A text of an entry.
 */
public class TextLabel extends DescriptionLabel
{
  public TextLabel(RelativePlacement layout)
  {
    super(layout);
  }

  public TextLabel text(String text)
  {
    withRawText(text);
    return this;
  }

  /**
   * Shows the text of the key {@code te.<key>}, formatted with the arguments.
   */
  public TextLabel format(String key, Object... args)
  {
    return text(Lang.get("te." + key, args));
  }
}
