package unnamed;

import java.awt.Component;
import java.awt.Container;

/**
 * A relative placement that puts its component at a given position of the parent's z-order.
 */
public class IndexedPlacement extends RelativePlacement {

    private final int index;

    private IndexedPlacement(Container parent, String spec, int index, Component... refs) {
        super(parent, spec, refs);
        this.index = index;
    }

    public static IndexedPlacement inside(Container parent, String spec, int index) {
        return new IndexedPlacement(parent, spec, index);
    }

    public static IndexedPlacement relativeTo(String spec, Component ref, int index) {
        return new IndexedPlacement(ref.getParent(), spec, index, ref);
    }

    /**
     * Returns a placement of a scroll panel inside the panel, below the panel's other components.
     */
    public static IndexedPlacement scrollInside(Container panel, String spec) {
        return new IndexedPlacement(panel, spec, Integer.MAX_VALUE);
    }

    @Override
    protected int zIndex() {
        return Math.min(index, parent.getComponentCount());
    }
}
