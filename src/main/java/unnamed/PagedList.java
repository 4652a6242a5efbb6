package unnamed;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A list of entries in pages: a bar with the page buttons, the page number, the text-only choice
 * and a filter field, above the entries of the page.
 */
public abstract class PagedList extends JPanel
{
  protected FilterMask mask;
  protected int page;
  protected int pageSize;
  protected final ActionButton previousButton;
  protected final ActionButton nextButton;
  protected final TextLabel pageLabel;
  protected final EntryListView listPanel;
  private final BooleanSetting textOnly;
  private final JPanel cells = new JPanel(null);
  private String filter = "";
  private int contentHeight;

  protected PagedList(PanelLayout layout, EntryListView listPanel, BooleanSetting textOnly, boolean filterable)
  {
    super(null);
    setOpaque(false);
    this.listPanel = listPanel;
    this.textOnly = textOnly;
    layout.attach(this);
    previousButton = new ActionButton(PanelLayout.inside(this, "[[<>p,[[<>s")).withText("prev").onClick(e -> turn(-1));
    pageLabel = new TextLabel(PanelLayout.relative("[]<>p,||p", previousButton));
    pageLabel.setLineWrap(false);
    nextButton = new ActionButton(PanelLayout.relative("[]<>p,||s", pageLabel)).withText("next").onClick(e -> turn(1));
    OptionCheckBox box = textOnly.bind(new OptionCheckBox(PanelLayout.relative("[]<20>p,||p", nextButton), Lang.get("te.textOnly")));
    if (filterable)
    {
      JTextField field = new JTextField();
      PanelLayout.relative("[]<20>200,||s", box).attach(field);
      field.setToolTipText(Lang.get("te.filterList"));
      field.addActionListener(e ->
      {
        filter = field.getText();
        if (applyFilter(filter))
          turn(-page);
      });
    }
    cells.setOpaque(false);
    PanelLayout.inside(this, "[[m,[[<40>m").attach(cells);
    textOnly.addListener(s -> updatePage());
    AppSettings.resultsPerPage.addListener(s ->
    {
      pageSize = s.getValue();
      turn(-page);
    });
  }

  private void turn(int pages)
  {
    page += pages;
    updatePage();
  }

  public abstract void updatePage();

  /**
   * Sets the mask of the entries that the filter lets through.
   */
  public abstract boolean applyFilter(String filter);

  /**
   * Returns the number of rows of room below the entries.
   */
  public int extraRows()
  {
    return 1;
  }

  /**
   * Builds the entries of the page into their cells and marks the filter in them.
   */
  protected void setEntries(List<ListEntry> entries, int top)
  {
    cells.removeAll();
    contentHeight = 40 + ResultListPanel.buildCells(cells, entries, textOnly.getValue(), 1, ColorScheme.LIGHT, top) + extraRows() * 165;
    if (!filter.isEmpty())
      entries.forEach(entry -> entry.highlight(filter));
  }

  @Override
  public Dimension getPreferredSize()
  {
    return new Dimension(100, contentHeight);
  }
}
