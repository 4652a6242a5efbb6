/*
 * Shared base for list entries. It holds the entry id and the per-matrix settings that configure()
 * stores in static fields, which every entry reads. It also provides the icons and helper that add
 * a "more" button, which opens an entry menu. Subclasses supply load, build, buildTextOnly and
 * updateIcon. highlight marks filter text in whatever text components a subclass returns from
 * getComponents.
 */
package unnamed;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.swing.ImageIcon;
import javax.swing.text.JTextComponent;

public abstract class EntryBase implements ListEntry
{
  @NeverNull
  public static final Color BACKGROUND = Theme.panelColor().darker();
  @NeverNull
  public static final ImageIcon DOTS_ICON = Images.icon("dots");
  @NeverNull
  private static final ImageIcon ROLLOVER_ICON;

  /**
   * Both images are required: if either is missing, class initialization fails with a
   * NullPointerException. The rollover icon is the circle tinted with the darkened accent colour,
   * with the dots drawn over it.
   */
  static
  {
    Optional<BufferedImage> circle = Images.loadImage("circle_35");
    Optional<BufferedImage> dots = Images.loadImage("dots");

    if (!circle.isPresent() || !dots.isPresent())
      throw new NullPointerException();
    else
    {
      BufferedImage image = Images.tint(circle.get(), Theme.accentColor().darker());
      image = Images.overlay(true, image, dots.get());

      ROLLOVER_ICON = Images.toIcon(image);
    }
  }

  // Used to provide information that belongs to a whole matrix at once
  static ContentPanel cell;
  static int sortMode;
  static boolean showCreator;
  protected int id;
  IconButton button;

  protected EntryBase(int id)
  {
    this.id = id;

    // load() runs here, before the subclass's field initializers and constructor body, so it may
    // rely only on id.
    load();
  }

  static void configure(ContentPanel cell, int sortMode, boolean showCreator)
  {
    EntryBase.cell = cell;
    EntryBase.sortMode = sortMode;
    EntryBase.showCreator = showCreator;
  }

  static void addMoreButton(@NeverNull ContentPanel panel, @NeverNull EntryMenu menu)
  {
    addMoreButtonAt(PanelLayout.inside(panel, "]]p<30>,||p"), menu);
  }

  static void addMoreButtonAt(@NeverNull PanelLayout layout, @NeverNull EntryMenu menu)
  {
    HoverTip tooltip = new HoverTip(Lang.get("tt.more"));

    IconButton moreButton = new IconButton(layout, DOTS_ICON).tooltip(tooltip);
    moreButton.setRolloverIcon(ROLLOVER_ICON);
    // The menu pops up at the button's top-left corner.
    moreButton.addActionListener(event -> menu.show(moreButton, 0, 0));
  }

  public abstract void load();

  @Override
  public abstract void updateIcon();

  @Override
  public abstract void build();

  @Override
  public void highlight(@NeverNull String filter)
  {
    // Old highlights are cleared first so a new filter leaves no marks from the previous one.
    for (JTextComponent component : getComponents())
    {
      UiUtil.clearHighlights(component);
      UiUtil.highlight(component, filter);
    }
  }

  /**
   * With this empty default, highlight does nothing for entries that don't override it.
   */
  public List<JTextComponent> getComponents()
  {
    return new LinkedList<>();
  }

  @Override
  public abstract void buildTextOnly();

  public int getId()
  {
    return id;
  }
}
