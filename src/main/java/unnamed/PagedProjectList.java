/*
 * Paged list of placed projects from the shared project store. updatePage fills the current page
 * from the store, honouring the filter mask, then refreshes the view. applyFilter rebuilds that
 * mask from project names and reports whether the visible set changed.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

public abstract class PagedProjectList extends PagedList
{
  protected PagedProjectList(@NeverNull PanelLayout layout, EntryListView listPanel)
  {
    super(layout, listPanel, AppSettings.projectsTextOnly, true);
    pageSize = AppSettings.resultsPerPage.getValue();
  }

  public EntryMode getMode()
  {
    return EntryMode.TYPE_PLACED;
  }

  @Override
  public void updatePage()
  {
    List<PlacedProject> projects = ProjectStore.instance().getProjects();
    previousButton.setEnabled(page != 0);
    // Next is enabled only if items remain after this page. With 25 projects and pageSize 10, page
    // 2 checks 30 < 25, which is false.
    nextButton.setEnabled((page + 1) * pageSize < projects.size());

    LinkedList<ListEntry> content = new LinkedList<>();
    // The loop starts at the unfiltered index page*pageSize and collects up to pageSize entries
    // whose mask bit is 1, reading past the page boundary when some are hidden. A null mask means
    // nothing is filtered.
    for (int i = 0; page * pageSize + i < projects.size() && content.size() < pageSize; i++)
      if (mask == null || mask.get(page * pageSize + i) == 1)
        content.add(new ProjectEntry(projects.get(page * pageSize + i), getMode()));

    setEntries(content, 0);

    // The page count uses the unfiltered total: 25 items at 10 per page give ceil(2.5) = 3.
    pageLabel.text(Lang.get("te.page", page + 1, (int) Math.ceil(projects.size() / (double) pageSize)));

    listPanel.refresh();
    // invokeLater defers this until events already queued on the event thread have run.
    SwingUtilities.invokeLater(listPanel::restoreScroll);
  }

  @Override
  public boolean applyFilter(@NeverNull String filter)
  {
    boolean hadMask = mask != null;
    FilterMask oldMask = mask;

    List<PlacedProject> projects = ProjectStore.instance().getProjects();
    mask = new FilterMask(projects.size(), 1);

    filter = filter.toLowerCase();
    int i = 0;
    for (PlacedProject project : projects)
    {
      // The match is case-insensitive, and an empty filter matches every name.
      boolean visible = project.getName().toLowerCase().contains(filter);
      mask.set(i++, visible ? 1 : 0);
    }
    // With a previous mask, the result is whether any bit changed. Without one, every item counted
    // as visible, so any hidden item is a change.
    if (hadMask)
      return !mask.equals(oldMask);

    for (i = 0; i < projects.size(); i++)
      if (mask.get(i) == 0)
        return true;

    return false;
  }
}
