/*
 * Renders one placement as a list cell, in the same two layouts as project entries. It uses the
 * fixed "aLoc" title style and a preview button with no click action that shows the placeholder
 * icon. The EntryMode picks the corner control in the same way: "more", reposition or remove. The
 * context menu offers reposition and remove while the placement is active, plus a link to the
 * placements page.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class ResourceEntry extends EntryBase
{
  private static final ImageIcon ReposIcon = Images.icon("repos");
  private static final ImageIcon ReposHoverIcon = Images.icon("repos_hover");
  private static final ImageIcon ReposPressedIcon = Images.icon("repos_pressed");
  private static final ImageIcon RemoveIcon = Images.icon("remove");
  private static final ImageIcon RemoveHoverIcon = Images.icon("remove_hover");
  private static final ImageIcon RemovePressedIcon = Images.icon("remove_pressed");

  @NeverNull
  private final Placement data;

  @NeverNull
  private final EntryMode type;

  private LinkedList<JTextComponent> components;

  private final Icon icon = UiConstants.PLACEHOLDER_ICON;

  ResourceEntry(@NeverNull Placement data, @NeverNull EntryMode type)
  {
    // A placement carries no map id here, so the entry id is -1, and getId returns -1.
    super(-1);

    this.data = data;
    this.type = type;
  }

  /**
   * This runs inside super() before data is assigned, so there is nothing it could load.
   */
  @Override
  public void load()
  {
  }

  /**
   * The icon field is final, so there is no image to update.
   */
  @Override
  public void updateIcon()
  {
  }

  @Override
  public void build()
  {
    components = new LinkedList<>();

    // infoWidth is two spacings plus the corner icon's width. nameWidth adds room for the caption
    // (repos or remove) or the dots icon (placed), and stays 0 for any other mode.
    int infoWidth = 2 * Theme.spacing();
    int nameWidth = 0;

    if (type == EntryMode.TYPE_REPOS)
    {
      infoWidth += ReposIcon.getIconWidth();
      nameWidth = infoWidth + Theme.spacing() + UiUtil.textWidth(Theme.font(), Lang.get("te.repos"));
    } else if (type == EntryMode.TYPE_REMOVE)
    {
      infoWidth += RemoveIcon.getIconWidth();
      nameWidth = infoWidth + Theme.spacing() + UiUtil.textWidth(Theme.font(), Lang.get("te.remove"));
    } else if (type == EntryMode.TYPE_PLACED)
      nameWidth = infoWidth + DOTS_ICON.getIconWidth();

    ContentPanel content = new ContentPanel(PanelLayout.inside(cell, "||p,||p"), BACKGROUND);
    content.setPreferredSize(new Dimension(256, 150));

    button = new IconButton(PanelLayout.inside(content, "[[<>256<>,[[<>150<>"), icon);
    button.setCursor(UiConstants.HAND_CURSOR);

    // The right margin infoWidth keeps the title clear of the corner button.
    TextLabel title = new TextLabel(PanelLayout.relative("H[]<20>m<" + infoWidth + ">,[[<15>p", button)).format("aLoc", data.getName());
    title.setLineWrap(false);
    components.add(title);

    Extent blocks = data.getSize();
    String areaString = Lang.get("te.blocksArea", Numbers.format(data.getBlockCount()), blocks.getWidth(), blocks.getHeight(), blocks.getLength());

    new TextLabel(PanelLayout.relative("[[<>m<" + nameWidth + ">,[]<15>p", title)).text(areaString).setLineWrap(false);

    BlockLocation pos = data.getPosition();
    TextLabel position = new TextLabel(PanelLayout.relative("H[]<20>m<" + infoWidth + ">,]]p", button)).format("pos1", pos.getX(), pos.getY(), pos.getZ());
    position.setLineWrap(false);

    String[] typeStrings = new String[] { "plc", "rep", "rem" };
    // The action index picks one of three format keys, so getIndex must return 0, 1 or 2.
    TextLabel typeInfo = new TextLabel(PanelLayout.relative("[[<>p,][p", position)).format(typeStrings[data.getAction().getIndex()], EntryUtil.formatTime(data.getTime()));
    typeInfo.setLineWrap(false);

    TextLabel description = new TextLabel(PanelLayout.relative("[]<>m<" + nameWidth + ">,||<>p<>", typeInfo)).text(data.getDescription());
    description.setLineWrap(false);
    components.add(description);

    // The same menu is attached to the whole cell and, in placed mode, is also opened by the
    // "more" button.
    EntryMenu menu = createMenu();
    menu.attach(content);

    if (type == EntryMode.TYPE_PLACED)
      EntryBase.addMoreButton(content, menu);
    else if (type == EntryMode.TYPE_REPOS)
    {
      // This opens the reposition page for this placement, with its caption to the left of the
      // button.
      IconButton repositionButton = new IconButton(PanelLayout.inside(content, "]]p,||p"), ReposIcon, ReposHoverIcon, ReposPressedIcon);
      repositionButton.onClick(event ->
      {
        Navigator.repositionPage.setEntry(data);
        Navigator.show(Navigator.repositionPage);
      });
      ButtonCaptions.add(repositionButton, "repos", Side.LEFT);
    } else if (type == EntryMode.TYPE_REMOVE)
    {
      // This opens the removal page for this placement, with its caption to the left of the
      // button.
      IconButton removeButton = new IconButton(PanelLayout.inside(content, "]]p,||p"), RemoveIcon, RemoveHoverIcon, RemovePressedIcon);
      removeButton.onClick(event ->
      {
        Navigator.removalPage.setEntry(data);
        Navigator.show(Navigator.removalPage);
      });
      ButtonCaptions.add(removeButton, "remove", Side.LEFT);
    }
  }

  @Override
  public void buildTextOnly()
  {
    components = new LinkedList<>();

    LayeredPanel content = new LayeredPanel(PanelLayout.inside(cell, "||p,||p"));
    content.setBackground(EntryBase.BACKGROUND);

    button = new IconButton(PanelLayout.inside(content, "[[<>256<>,[[<>150<>"), icon);
    button.setCursor(UiConstants.HAND_CURSOR);
    content.setLayer(button, 0);

    JTextPane description = new JTextPane();
    description.setFont(Theme.font());
    description.setText(this.data.getName());
    description.setForeground(Theme.textColor());
    description.setBackground(new Color(0, 0, 0, 175));
    description.setBounds(0, 10, 256, 10);

    // The height is measured after a first 256-wide bound so wrapping counts. The strip is then
    // placed flush with the bottom of the 150-pixel cell, so a height of 30 gives y 120.
    int height = description.getPreferredSize().height;
    description.setBounds(0, 150 - height, 256, height);
    content.add(description, Integer.valueOf(1));

    StyledDocument document = description.getStyledDocument();
    SimpleAttributeSet attributeSet = new SimpleAttributeSet();
    StyleConstants.setAlignment(attributeSet, StyleConstants.ALIGN_CENTER);
    document.setParagraphAttributes(0, document.getLength(), attributeSet, false);
    components.add(description);

    createMenu().attach(content);
  }

  @NeverNull
  private EntryMenu createMenu()
  {
    EntryMenu menu = new EntryMenu();

    // Reposition and remove appear only for active placements. Unlike the project menu, there are
    // no separators.
    if (data.isActive())
    {
      menu.add(new MenuEntry(event ->
      {
        Navigator.repositionPage.setEntry(data);
        Navigator.show(Navigator.repositionPage);
      }).translated("repos"));
      menu.add(new MenuEntry(event ->
      {
        Navigator.removalPage.setEntry(data);
        Navigator.show(Navigator.removalPage);
      }).translated("remove"));
    }
    // This entry is present whether or not the placement is active, and it leads to the placements
    // page.
    menu.add(new MenuEntry(event -> Navigator.show(Navigator.placementsPage)).translated("goProj"));

    return menu;
  }

  @Override
  public List<JTextComponent> getComponents()
  {
    // Null until build or buildTextOnly runs, so highlight needs one of them first.
    return components;
  }
}
