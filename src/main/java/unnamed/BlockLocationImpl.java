/*
 * Immutable BlockLocation with coordinates fixed at construction; as a BlockLocation it is
 * Serializable, so it can be sent as a value.
 */
package unnamed;

public class BlockLocationImpl implements BlockLocation {

  private final int x;
  private final int y;
  private final int z;


  public BlockLocationImpl(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  public int getX() {
    return x;
  }

  @Override
  public int getY() {
    return y;
  }

  @Override
  public int getZ() {
    return z;
  }
}
