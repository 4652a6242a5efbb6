package unnamed;

/**
 * A part (layer) of a structure map: its block count and size.
 */
public class MapPart {

  private long blockCount;
  private Extent size;


  public long getBlockCount() {
    return blockCount;
  }

  public Extent getSize() {
    return size;
  }
}
