package unnamed;

/**
 * The tip shown while the mouse is over a button.
 */
public class HoverTip
{
  private final String text;

  public HoverTip(String text)
  {
    this.text = text;
  }

  public String getText()
  {
    return text;
  }
}
