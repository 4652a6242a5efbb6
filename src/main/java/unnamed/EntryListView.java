package unnamed;

import java.awt.Rectangle;
import java.util.List;

/**
 * The view of a paged list of placed structures: the projects of the catalogue (the structure
 * list) or all placements, with the choice of what the entries offer.
 */
public class EntryListView extends View
{
  private final boolean projects;
  private PagedList list;
  private DropDown modeBox;
  private int scrollY;

  public EntryListView(boolean projects)
  {
    this.projects = projects;
  }

  @Override
  public void initialize()
  {
    TextLabel title = new TextLabel(RelativePlacement.inside(this, "[[<20>p,[[<15>p")).text(Lang.get("te." + getViewType()));
    title.setFont(Theme.headerFont());
    title.setLineWrap(false);
    modeBox = new DropDown(RelativePlacement.relativeTo("[]<30>p,||s", title)).withItemKeys("modePlc", "modeRep", "modeRem");
    modeBox.onSelect(e -> list.updatePage());
    PanelLayout layout = PanelLayout.inside(this, "[[<>m<>,[[<60>p");
    if (projects)
      list = new PagedProjectList(layout, this)
      {
        @Override
        public EntryMode getMode()
        {
          return mode();
        }
      };
    else
      list = new PagedResourceList(layout, this)
      {
        @Override
        protected List<Placement> getPlacements()
        {
          return ProjectStore.instance().getPlacements();
        }

        @Override
        public EntryMode getMode()
        {
          return mode();
        }
      };
  }

  @Override
  void open()
  {
    super.open();
    list.updatePage();
  }

  private EntryMode mode()
  {
    return EntryMode.values()[Math.max(0, modeBox.getSelectedIndex())];
  }

  /**
   * Sizes the view to the list, keeping the scroll position for {@link #restoreScroll()}.
   */
  public void refresh()
  {
    scrollY = getVisibleRect().y;
    setContentSize(800, list.getY() + list.getPreferredSize().height);
    repaint();
  }

  public void restoreScroll()
  {
    scrollRectToVisible(new Rectangle(0, scrollY, 1, getVisibleRect().height));
  }

  @Override
  public ViewType getViewType()
  {
    return projects ? ViewType.VIEW_LIST : ViewType.VIEW_PLACEMENTS;
  }

  @Override
  public int getOrder()
  {
    return projects ? 2 : 3;
  }
}
