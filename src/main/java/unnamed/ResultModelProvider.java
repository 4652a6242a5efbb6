package unnamed;

/**
 * Makes the entry of a result.
 */
public interface ResultModelProvider {

    ListEntry create(int id);
}
