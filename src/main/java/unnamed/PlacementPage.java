package unnamed;

/**
 * The page that repositions a placed structure to the player's position, or removes it from its
 * own; the bounding box marks the area while the page is shown.
 */
public class PlacementPage extends View
{
  private final boolean removal;
  private Placement entry;
  private BlockLocation target;
  private boolean marked;

  public PlacementPage(boolean removal)
  {
    this.removal = removal;
  }

  public void setEntry(Placement placement)
  {
    entry = placement;
  }

  @Override
  public void initialize()
  {
  }

  @Override
  void open()
  {
    removeAll();
    TextLabel title = new TextLabel(RelativePlacement.inside(this, "[[<20>m<20>,[[<20>p")).format(removal ? "removeTitle" : "reposTitle", entry.getName());
    title.setFont(Theme.headerFont());
    target = null;
    try
    {
      if (Backend.worldInfo().isEnabled())
        target = removal ? entry.getPosition() : Backend.worldInfo().getBlockPos();
    } catch (IllegalStateException ex)
    {
      // no world is entered: there is no target
    }
    TextLabel info = new TextLabel(RelativePlacement.relativeTo("[[p,[]<20>p", title));
    if (target == null)
      info.format("noWorld");
    else
    {
      info.format("target", target.getX(), target.getY(), target.getZ());
      mark();
    }
    ActionButton confirm = new ActionButton(RelativePlacement.relativeTo("[[p,[]<20>s", info)).withText(removal ? "remove" : "repos").onClick(e -> confirm());
    confirm.setEnabled(target != null);
    new ActionButton(RelativePlacement.relativeTo("[]<>p,||s", confirm)).withText("cancel").onClick(e -> Gui.show(back()));
    setContentSize(600, 200);
    repaint();
  }

  @Override
  void close()
  {
    if (marked)
    {
      marked = false;
      Backend.boundingBox().remove();
    }
  }

  private void mark()
  {
    if (Backend.boundingBox().getState() == BoundingBoxState.PLACED)
      Backend.boundingBox().remove();
    Backend.boundingBox().place(target, entry.getSize());
    marked = true;
  }

  /**
   * Records the action on the entry, saves the records and goes back to the list.
   */
  void confirm()
  {
    entry.record(removal ? PlacementAction.REMOVED : PlacementAction.REPOSITIONED, target);
    ProjectStore.instance().save();
    Gui.show(back());
  }

  private View back()
  {
    return entry instanceof PlacedProject ? Gui.listView : Navigator.placementsPage;
  }

  @Override
  public ViewType getViewType()
  {
    return ViewType.VIEW_PAGE;
  }

  @Override
  public int getOrder()
  {
    return 5;
  }
}
