package unnamed;

/**
 * Something with a unique identifier.
 */
public interface UidProvider {

  @NeverNull
  Object getUID();
}
