package unnamed;

/**
 * An entry of a list, built into the cell that {@link EntryBase#configure} gives.
 */
public interface ListEntry
{
  void updateIcon();

  void build();

  void buildTextOnly();

  /**
   * Marks the filter in the entry's texts.
   */
  void highlight(String filter);
}
