package unnamed;

/**
 * Captions beside buttons.
 */
public final class ButtonCaptions
{
  private ButtonCaptions()
  {
  }

  /**
   * Shows the text of the key {@code te.<key>} beside the button.
   */
  public static TextLabel add(IconButton button, String key, Side side)
  {
    String spec = side == Side.LEFT ? "][<>p,||p" : "[]<>p,||p";
    TextLabel caption = new TextLabel(PanelLayout.relative(spec, button)).text(Lang.get("te." + key));
    caption.setLineWrap(false);
    return caption;
  }
}
