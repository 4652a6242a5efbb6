/*
 * Paged list of placements, whose source list a subclass supplies through getPlacements.
 * updatePage fills the current page, honouring the filter mask, then refreshes the view.
 * applyFilter rebuilds that mask from each placement's name and description and reports whether
 * the visible set changed.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

public abstract class PagedResourceList extends PagedList
{
  protected PagedResourceList(@NeverNull PanelLayout layout, EntryListView listPanel)
  {
    super(layout, listPanel, AppSettings.placementsTextOnly, true);
    pageSize = AppSettings.resultsPerPage.getValue();
  }


  @Override
  public int extraRows()
  {
    return 0;
  }

  public EntryMode getMode()
  {
    return EntryMode.TYPE_PLACED;
  }

  @NeverNull
  protected abstract List<Placement> getPlacements();

  @Override
  public void updatePage()
  {
    List<Placement> resources = getPlacements();
    previousButton.setEnabled(page != 0);
    // Next is enabled only if items remain after this page. For example, 12 items at 10 per page
    // leave page 1 with 20 < 12, which is false.
    nextButton.setEnabled((page + 1) * pageSize < resources.size());

    LinkedList<ListEntry> content = new LinkedList<>();
    // The loop starts at the unfiltered index page*pageSize and collects up to pageSize entries
    // whose mask bit is 1, reading past the page boundary when some are hidden. A null mask shows
    // all of them.
    for (int i = 0; page * pageSize + i < resources.size() && content.size() < pageSize; i++)
      if (mask == null || mask.get(page * pageSize + i) == 1)
        content.add(new ResourceEntry(resources.get(page * pageSize + i), getMode()));

    setEntries(content, 0);

    // The page count uses the unfiltered total, so 12 items at 10 per page give 2 pages.
    pageLabel.text(Lang.get("te.page", page + 1, (int) Math.ceil(resources.size() / (double) pageSize)));

    listPanel.refresh();
    // invokeLater defers this until events already queued on the event thread have run.
    SwingUtilities.invokeLater(listPanel::restoreScroll);
  }

  @Override
  public boolean applyFilter(@NeverNull String filter)
  {
    boolean hadMask = mask != null;
    FilterMask oldMask = mask;

    List<Placement> resources = getPlacements();
    mask = new FilterMask(resources.size(), 1);

    filter = filter.toLowerCase();
    int i = 0;
    for (Placement res : resources)
    {
      // A placement stays visible if either its name or its description contains the filter,
      // ignoring case.
      boolean visible = res.getName().toLowerCase().contains(filter) || res.getDescription().toLowerCase().contains(filter);
      mask.set(i++, visible ? 1 : 0);
    }
    // With a previous mask, the result is whether any bit changed. Without one, every item counted
    // as visible, so any hidden item is a change.
    if (hadMask)
      return !mask.equals(oldMask);

    for (i = 0; i < resources.size(); i++)
      if (mask.get(i) == 0)
        return true;

    return false;
  }
}
