/*
 * Narrows RelativePlacement to two factories, one inside a parent and one relative to references,
 * with the same spec strings.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;

/**
 * The relative placement of the entries' components.
 */
public class PanelLayout extends RelativePlacement
{
  private PanelLayout(Container parent, String spec, Component... refs)
  {
    super(parent, spec, refs);
  }

  public static PanelLayout inside(Container parent, String spec)
  {
    return new PanelLayout(parent, spec);
  }

  public static PanelLayout relative(String spec, Component... refs)
  {
    // The parent is the first reference's parent, so refs must be non-empty and the first
    // reference already added to a container.
    return new PanelLayout(refs[0].getParent(), spec, refs);
  }
}
