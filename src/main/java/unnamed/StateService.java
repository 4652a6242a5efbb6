package unnamed;

/**
 * A service with a state.
 */
public interface StateService<S> {

  @NeverNull
  S getState();
}
