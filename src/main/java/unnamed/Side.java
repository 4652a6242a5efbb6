package unnamed;

/**
 * A side of a component.
 */
public enum Side
{
  LEFT, RIGHT
}
