package unnamed;

public interface BoundingBoxControl extends StateService<BoundingBoxState> {

  void place(@NeverNull BlockLocation pos, @NeverNull Extent data) throws IllegalStateException;


  void remove() throws IllegalStateException;

}
