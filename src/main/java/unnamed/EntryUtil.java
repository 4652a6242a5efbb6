package unnamed;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.imageio.ImageIO;

/**
 * Helpers of the entries.
 */
public final class EntryUtil
{
  private static final Map<String, Optional<BufferedImage>> images = new HashMap<>();

  private EntryUtil()
  {
  }

  /**
   * Loads the image at the address; an image that cannot be read gives none.
   */
  public static Optional<BufferedImage> preview(String url)
  {
    Optional<BufferedImage> image = images.computeIfAbsent(url, u ->
    {
      try
      {
        return Optional.ofNullable(ImageIO.read(new URL(u)));
      } catch (Exception ex)
      {
        return Optional.empty();
      }
    });
    return image.map(Images::copy);
  }

  /**
   * Loads the preview image of the project's map.
   */
  public static Optional<BufferedImage> thumbnail(int projectId)
  {
    MapInfo map = Maps.get(projectId);
    if (map == null || map.getImages().length == 0)
      return Optional.empty();
    return preview(map.getImages()[0]);
  }

  public static String formatLabel(String key, String value)
  {
    return Lang.get(key) + ": " + value;
  }

  public static String formatTime(long time)
  {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
  }

  /**
   * Makes the label look like a link that runs the action when it is clicked.
   */
  public static void makeLink(TextLabel label, Runnable action)
  {
    label.setForeground(Theme.accentColor());
    label.setCursor(UiConstants.HAND_CURSOR);
    label.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        action.run();
      }
    });
  }

  /**
   * Returns the menu of a map: its page, its creator's maps, its web page and, where searchable,
   * the maps of its first tag.
   */
  public static EntryMenu mapMenu(MapInfo map, Component content, boolean attach, boolean searchable)
  {
    EntryMenu menu = new EntryMenu();
    menu.add(new MenuEntry(event -> Navigator.openMap(map)).translated("goProj"));
    menu.add(new MenuEntry(event -> Navigator.openCreator(map.getCreator())).label(Lang.get("me.goCre") + ' ' + (map.getCreator() == null ? "?" : map.getCreator().getName())));
    menu.add(new MenuEntry(event -> UiUtil.openUrl("https://www.planetminecraft.com/project/" + map.getPath())).translated("openProj"));
    if (searchable && map.getTags().length > 0)
      menu.add(new MenuEntry(event -> Navigator.searcher.search(Navigator.tagSearchPage, map.getTags()[0])).label(Lang.get("me.searchTag", map.getTags()[0])));
    if (attach)
      menu.attach(content);
    return menu;
  }
}
