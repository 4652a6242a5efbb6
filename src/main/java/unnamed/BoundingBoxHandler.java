package unnamed;

public interface BoundingBoxHandler extends ClientService {

  void place(@NeverNull BlockLocation pos, @NeverNull BoxSize size)
      throws IllegalStateException;

  void remove() throws IllegalStateException;

  @NeverNull
  UidProvider getState();
}
