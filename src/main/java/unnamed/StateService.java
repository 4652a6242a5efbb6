package unnamed;

/**
 * A service with a state.
 *
 * @param <S> the type of the state
 */
public interface StateService<S> {

  @NeverNull
  S getState();
}
