/*
 * Client-side bounding box operations; getState returns a UidProvider rather than the enum type
 * itself.
 */
package unnamed;

public interface BoundingBoxHandler extends ClientService {

  void place(@NeverNull BlockLocation pos, @NeverNull Extent size)
      throws IllegalStateException;

  void remove() throws IllegalStateException;

  @NeverNull
  UidProvider getState();
}
