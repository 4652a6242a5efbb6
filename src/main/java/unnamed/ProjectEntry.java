/*
 * Renders one placed project as a list cell. The full layout shows name, size, position, action
 * with time, and description. The text-only layout shows the preview with the name on a strip. The
 * EntryMode picks the corner control: the "more" button in placed mode, or a reposition or remove
 * button that opens the matching page for this placement. A context menu offers reposition and
 * remove only while the placement is active, plus links to the creator and the project. Inactive
 * placements get a grayscale thumbnail.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class ProjectEntry extends EntryBase
{
  @NeverNull
  private static final ImageIcon ReposIcon = Images.icon("repos");
  @NeverNull
  private static final ImageIcon ReposHoverIcon = Images.icon("repos_hover");
  @NeverNull
  private static final ImageIcon ReposPressedIcon = Images.icon("repos_pressed");
  @NeverNull
  private static final ImageIcon RemoveIcon = Images.icon("remove");
  @NeverNull
  private static final ImageIcon RemoveHoverIcon = Images.icon("remove_hover");
  @NeverNull
  private static final ImageIcon RemovePressedIcon = Images.icon("remove_pressed");

  @NeverNull
  private final PlacedProject data;
  @NeverNull
  private final EntryMode type;
  /**
   * Null until build or buildTextOnly runs, so highlight needs one of them first.
   */
  private LinkedList<JTextComponent> components;
  @NeverNull
  private Icon icon = UiConstants.PLACEHOLDER_ICON;

  ProjectEntry(@NeverNull PlacedProject data, @NeverNull EntryMode type)
  {
    super(data.getProjectId());

    this.data = data;
    this.type = type;
  }

  /**
   * This runs inside super() before data is assigned, so nothing is loaded here and every method
   * reads data directly.
   */
  @Override
  public void load()
  {
  }

  @Override
  public void updateIcon()
  {
    Optional<BufferedImage> image = EntryUtil.thumbnail(data.getProjectId());

    if (image.isPresent())
    {
      // Inactive placements are drawn in gray, and the filter writes back into the same image.
      if (!data.isActive())
        new ColorConvertOp(ColorSpace.getInstance(ColorSpace.CS_GRAY), null).filter(image.get(), image.get());

      icon = Images.toIcon(image.get());

      // updateIcon may run before build creates the button. The icon field then keeps the image
      // for build to use.
      if (button != null)
        button.setIcon(icon);
    }
  }

  @Override
  public void build()
  {
    components = new LinkedList<>();

    // infoWidth reserves room at the right for the corner button: two spacings plus its icon
    // width. nameWidth also leaves room for the caption in repos and remove modes, or for the dots
    // icon in placed mode. For any other mode it stays 0.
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

    button = new IconButton(PanelLayout.inside(content, "[[<>256<>,[[<>150<>"), icon).onClick(event -> Navigator.openMap(Maps.get(data.getProjectId())));
    button.setCursor(UiConstants.HAND_CURSOR);
    String style;
    // The title style depends on whether the placement came from a project or from another source.
    if (data.getSource() == PlacementSource.SRC_PROJECT)
      style = "aProj";
    else
      style = "aCol";
    TextLabel title = new TextLabel(PanelLayout.relative("H[]<20>m<" + infoWidth + ">,[[<15>p", button)).format(style, data.getName());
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
      // This opens the reposition page for this placement. Its caption sits to the left of the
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
      // This opens the removal page for this placement. Its caption sits to the left of the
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
    content.setBackground(BACKGROUND);

    button = new IconButton(PanelLayout.inside(content, "[[<>256<>,[[<>150<>"), icon).onClick(event -> Navigator.openMap(Maps.get(data.getProjectId())));
    button.setCursor(UiConstants.HAND_CURSOR);
    content.setLayer(button, 0);

    JTextPane description = new JTextPane();
    description.setFont(Theme.font());
    description.setText(this.data.getName());
    description.setForeground(Theme.textColor());
    description.setBackground(new Color(0, 0, 0, 175));
    description.setBounds(0, 10, 256, 10);

    // The height is measured after a first 256-wide bound so that wrapping at that width counts.
    // The strip then sits flush with the bottom of the 150-pixel cell: a height of 30 puts it at y
    // 120.
    int height = description.getPreferredSize().height;
    description.setBounds(0, 150 - height, 256, height);
    content.add(description, Integer.valueOf(1));

    StyledDocument document = description.getStyledDocument();
    SimpleAttributeSet attributeSet = new SimpleAttributeSet();
    // Centring is applied as a paragraph attribute across the whole text.
    StyleConstants.setAlignment(attributeSet, StyleConstants.ALIGN_CENTER);
    document.setParagraphAttributes(0, document.getLength(), attributeSet, false);
    components.add(description);

    createMenu().attach(content);
  }

  @NeverNull
  private EntryMenu createMenu()
  {
    EntryMenu menu = new EntryMenu();
    // Reposition and remove appear only while the placement is active, followed by a separator. A
    // second separator then closes the creator group.
    boolean active = data.isActive();

    if (active)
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
      menu.separator();
    }

    int creatorId = data.getCreatorId();
    String creatorName = Maps.creatorName(creatorId);
    // The creator name is placed between two translated fragments to form the menu label.
    String openCreator = Lang.get("me.openCre1") + ' ' + creatorName + Lang.get("me.openCre2");

    // This opens the creator's web page in the browser using the creator path, then records the
    // visit with the usage tracker.
    menu.add(new MenuEntry(event ->
    {
      UiUtil.openUrl("https://www.planetminecraft.com/member/" + data.getCreatorPath());
      UsageTracker.track("pmc/creator/" + data.getCreatorPath(), creatorName, TrackingSource.EXT_MENU_PLACED);
    }).label(openCreator));
    menu.add(new MenuEntry(event -> Navigator.openCreator(Maps.creator(creatorId))).label(Lang.get("me.goCre") + ' ' + creatorName));

    if (active)
      menu.separator();

    // The first entry opens the project's web page in the browser. The second opens the project
    // inside the app through Maps.
    menu.add(new MenuEntry(event -> UiUtil.openUrl("https://www.planetminecraft.com/project/" + data.getProjectPath())).translated("openProj"));
    menu.add(new MenuEntry(event -> Navigator.openMap(Maps.get(data.getProjectId()))).translated("goProj"));

    return menu;
  }

  @Override
  public List<JTextComponent> getComponents()
  {
    return components;
  }
}
