package unnamed;

/**
 * Where a placed project comes from: a single project or a collection.
 */
public enum PlacementSource {

  SRC_PROJECT, SRC_COLLECTION
}
