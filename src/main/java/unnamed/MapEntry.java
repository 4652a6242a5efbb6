/*
 * Shows one map as a grid cell. load fetches the map by id. build lays out a preview button that
 * opens the map, the title, an optional creator link, as many tags as fit, and one value chosen by
 * the shared sort mode. buildTextOnly shows only the preview, with the title on a translucent
 * strip along its bottom. updateIcon swaps in the preview image once it is available. Each build
 * starts a fresh list of the text components that highlight searches.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.swing.ImageIcon;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class MapEntry extends EntryBase
{
  protected final boolean isSearchable;
  @NeverNull
  protected ImageIcon icon = UiConstants.PLACEHOLDER_ICON;
  protected MapInfo map;
  protected LinkedList<JTextComponent> components;

  public MapEntry(int id, boolean isSearchable)
  {
    super(id);

    this.id = id;
    this.isSearchable = isSearchable;
  }

  @Override
  public void load()
  {
    this.map = Maps.get(id);
  }

  @Override
  public void updateIcon()
  {
    // Only the first image is previewed, and the placeholder stays if no preview comes back.
    // button is assigned in build, so this needs a build to have run first.
    Optional<BufferedImage> image = EntryUtil.preview(map.getImages()[0]);

    if (image.isPresent())
    {
      icon = Images.toIcon(image.get());
      button.setIcon(icon);
    }
  }

  @Override
  public void build()
  {
    components = new LinkedList<>();

    ContentPanel content = new ContentPanel(PanelLayout.inside(cell, "||p,||p"), BACKGROUND);
    content.setPreferredSize(new Dimension(256, 150));
    button = new IconButton(PanelLayout.inside(content, "[[<>256<>,[[<>150<>"), icon).onClick(event ->
            Navigator.openMap(map));
    button.setCursor(UiConstants.HAND_CURSOR);

    TextLabel titleCol = new TextLabel(PanelLayout.relative("H[]<20>p,[[<14>p", button)).text(map.getTitle());
    titleCol.setLineWrap(false);
    components.add(titleCol);

    TextLabel creatorCol = null;
    if (showCreator)
    {
      creatorCol = new TextLabel(PanelLayout.relative("[]<20>p,[]<14>p", button, titleCol)).text(Lang.get("i.cre") + ": ");

      TextLabel creatorName = new TextLabel(PanelLayout.relative("[]<>p,||p", creatorCol)).text(map.getCreator().getName());
      creatorName.setLineWrap(false);
      components.add(creatorName);
      EntryUtil.makeLink(creatorName, () -> Navigator.openCreator(map.getCreator()));
    }

    // The info rows stack under the creator row when it is shown, otherwise under the title.
    PanelLayout infoLayout = PanelLayout.relative("[]<20>p,[]<14>p", button, showCreator ? creatorCol : titleCol);

    TextLabel tagCol = new TextLabel(infoLayout).text(Lang.get("i.tag") + ": ");

    // Count how many tags fit into the available width
    int i = 0;
    int width = 0;
    int commaWidth = UiUtil.widthOf(", ");
    String[] tags = map.getTags();
    for (; i < tags.length; i++)
    {
      // Each tag costs its width plus a comma. The tag that brings the total to 290 is left out,
      // so i ends as the count shown. Example: widths 100, 120 and 80 with a 10-wide comma give
      // running totals of 110, 240 and 330, so i is 2.
      width += UiUtil.widthOf(tags[i]) + commaWidth;
      if (width >= 290)
        break;
    }

    TextLabel lastCol = tagCol;
    for (int ii = 0; ii < i; ii++)
    {
      lastCol = new TextLabel(PanelLayout.relative("[]<>p,||p", lastCol)).text(tags[ii]);
      components.add(lastCol);
      final int tag = ii;
      EntryUtil.makeLink(lastCol, () -> Navigator.searcher.search(Navigator.tagSearchPage, tags[tag]));

      // Shown tags are separated by ", ", and "..." follows the last shown tag when some were cut
      // off. If the first tag alone reaches the limit, neither tags nor an ellipsis appear.
      if (ii < i - 1 || ii == i - 1 && i != tags.length)
        lastCol = new TextLabel(PanelLayout.relative("[]<>p,||p", lastCol)).text(ii < i - 1 ? ", " : "...");
    }

    MapPart firstLayer = map.getParts().get(0);
    TextLabel sizeCol = null;
    if (!showCreator)
    {
      sizeCol = new TextLabel(PanelLayout.relative("[]<20>p,[]<14>p", button, tagCol));
      sizeCol.text(EntryUtil.formatLabel("i.blk", Numbers.format(firstLayer.getBlockCount())));
      components.add(sizeCol);

      // In this row the block count is already shown, and modes 0 and 1 would show it again, so
      // they switch to 2 (dimensions and area). sortMode is static, so the change also holds for
      // later entries.
      if (sortMode == 1 || sortMode == 0)
        sortMode = 2;
    }

    String valueString = ": ";
    // Modes 3 to 7 show a stat looked up through SortModes.STATS. Modes 0 to 2 read the first part
    // of the map, and modes 8 and 9 show a date. Any other mode throws.
    if (sortMode >= 3 && sortMode <= 7)
      valueString += Numbers.format(Maps.stat(SortModes.STATS[sortMode], id));
    else if (sortMode == 0 || sortMode == 1 || sortMode == 2)
    {
      MapPart layer = map.getParts().get(0);

      if (sortMode == 2)
      {
        Extent area = layer.getSize();
        // The text is the width "x" the length, then getArea followed by the translated unit
        // label.
        valueString += Numbers.format(area.getWidth()) + 'x' + Numbers.format(area.getLength()) + ", " + Numbers.format(area.getArea()) + ' ' + Lang.get("i.sqm");
      } else
        valueString += Numbers.format(layer.getBlockCount());
    } else if (sortMode == 9 || sortMode == 8)
    {
      // Mode 9 always shows the posting date. Mode 8 shows the update date, or the posting date
      // when isUpdated is false.
      if (sortMode == 9 || !map.isUpdated())
        valueString += map.getPosted();
      else
        valueString += map.getUpdated();
    } else
      throw new IllegalArgumentException();

    // The value row goes under the block-count row when that row exists, otherwise under the tags.
    PanelLayout sizeLayout = PanelLayout.relative("[]<20>p,[]<14>p", button, sizeCol == null ? tagCol : sizeCol);
    new TextLabel(sizeLayout).text(Lang.get(SortModes.NAME_KEYS[sortMode]) + valueString).setLineWrap(false);
    EntryBase.addMoreButton(content, EntryUtil.mapMenu(this.map, content, true, isSearchable));
  }

  @Override
  public void buildTextOnly()
  {
    components = new LinkedList<>();

    LayeredPanel content = new LayeredPanel(PanelLayout.inside(cell, "||p,||p"));
    content.setBackground(BACKGROUND);
    button = new IconButton(PanelLayout.inside(content, "[[<>256<>,[[<>150<>"), icon).onClick(event -> Navigator.openMap(map));
    button.setCursor(UiConstants.HAND_CURSOR);
    content.setLayer(button, 0);

    JTextPane description = new JTextPane();
    description.setFont(Theme.font());
    description.setText(this.map.getTitle());
    description.setForeground(Theme.lightTextColor());
    description.setBackground(new Color(0, 0, 0, 205));
    // The first 256-wide bound lets the preferred height account for wrapping at that width. The
    // pane is then moved so its bottom meets the 150-pixel cell bottom. Example: a preferred
    // height of 34 plus 6 gives a height of 40 at y 110.
    description.setBounds(0, 10, 256, 10);

    int height = description.getPreferredSize().height + 6;
    description.setBounds(0, 150 - height, 256, height);
    // Layer 1 keeps the title strip above the button on layer 0.
    content.add(description, Integer.valueOf(1));
    components.add(description);

    StyledDocument document = description.getStyledDocument();
    SimpleAttributeSet attributeSet = new SimpleAttributeSet();
    StyleConstants.setSpaceAbove(attributeSet, 3);
    StyleConstants.setLeftIndent(attributeSet, 10);
    StyleConstants.setRightIndent(attributeSet, 10);
    // The paragraph attributes apply to the whole text, adding 3 above and 10 on each side.
    document.setParagraphAttributes(0, document.getLength(), attributeSet, false);

    EntryUtil.mapMenu(this.map, content, true, isSearchable);
  }

  @Override
  public List<JTextComponent> getComponents()
  {
    // Null until build or buildTextOnly runs, so highlight needs one of them first.
    return this.components;
  }
}
