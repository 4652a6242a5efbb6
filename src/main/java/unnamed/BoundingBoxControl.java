/*
 * Adds placing and removing a bounding box to a state service typed by BoundingBoxState.
 */
package unnamed;

public interface BoundingBoxControl extends StateService<BoundingBoxState> {

  void place(@NeverNull BlockLocation pos, @NeverNull Extent size) throws IllegalStateException;


  void remove() throws IllegalStateException;

}
