package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Places a component inside its parent, or relative to other components of the parent, as a spec
 * string says: {@code horizontal,vertical}, each part {@code [H|V]? anchor <a>? size <b>?}.
 * <p>
 * Anchors, against the reference span: {@code [[} start at its start + a, {@code ]]} end at its end
 * - b, {@code ||} centred in it, {@code []} start after its end + a, {@code ][} end before its start
 * - b (for the two end anchors, a where no b is written). Sizes: {@code p} preferred, {@code m} fill to the parent's far edge less b, {@code M750} fill
 * but at most 750, {@code s} the standard control height, a number fixed. {@code <>} is the default
 * gap. An {@code H} (or {@code V}) prefix makes only that axis relative to the references.
 */
@SuppressWarnings("deprecation")
public class RelativePlacement {

    /**
     * The default gap between components.
     */
    public static final int GAP = 5;
    /**
     * The standard height of a control.
     */
    public static final int CONTROL_HEIGHT = 26;

    /**
     * The parent of the placed component.
     */
    final Container parent;
    private final Component[] refs;
    private final String[] parts;
    private final boolean[] relative = {true, true};

    /**
     * Creates a new placement.
     */
    protected RelativePlacement(Container parent, String spec, Component... refs) {
        this.parent = parent;
        this.refs = refs;
        if (spec.startsWith("H") || spec.startsWith("V")) {
            relative[spec.startsWith("H") ? 1 : 0] = false;
            spec = spec.substring(1);
        }
        this.parts = spec.split(",");
    }

    /**
     * Returns a placement inside the parent.
     */
    public static RelativePlacement inside(Container parent, String spec) {
        return new RelativePlacement(parent, spec);
    }

    /**
     * Returns a placement relative to the references: horizontally to the first, vertically to the
     * last; the parent is the first reference's parent.
     */
    public static RelativePlacement relativeTo(String spec, Component... refs) {
        return new RelativePlacement(refs[0].getParent(), spec, refs);
    }

    /**
     * Adds the component to the parent and computes its bounds.
     */
    public void attach(Component component) {
        Layout layout;
        if (parent.getLayout() instanceof Layout) {
            layout = (Layout) parent.getLayout();
        } else {
            layout = new Layout();
            parent.setLayout(layout);
        }
        layout.placed.add(component);
        layout.placements.add(this);
        parent.add(component, zIndex());
        Rectangle r = bounds(component);
        // the subclass's own bounds rules run once it is constructed, when it is laid out
        component.reshape(r.x, r.y, r.width, r.height);
    }

    /**
     * Returns the position of the component in the parent's z-order.
     */
    protected int zIndex() {
        return -1;
    }

    /**
     * Computes the bounds of the component and sets them.
     */
    public void apply(Component c) {
        c.setBounds(bounds(c));
    }

    private Rectangle bounds(Component c) {
        Dimension pref = c.getPreferredSize();
        int[] x = span(parts[0], 0, pref.width);
        int[] y = span(parts[1], 1, pref.height);
        return new Rectangle(x[0], y[0], x[1], y[1]);
    }

    private int[] span(String part, int axis, int preferred) {
        int parentLen = axis == 0 ? parent.getWidth() : parent.getHeight();
        int start = 0;
        int len = parentLen;
        if (refs.length > 0 && relative[axis]) {
            Component ref = refs[axis == 0 ? 0 : refs.length - 1];
            start = axis == 0 ? ref.getX() : ref.getY();
            len = axis == 0 ? ref.getWidth() : ref.getHeight();
        }
        String anchor = part.substring(0, 2);
        String rest = part.substring(2);
        int a = 0;
        if (rest.startsWith("<")) {
            a = gap(rest.substring(1, rest.indexOf('>')));
            rest = rest.substring(rest.indexOf('>') + 1);
        }
        int b = 0;
        if (rest.contains("<")) {
            b = gap(rest.substring(rest.indexOf('<') + 1, rest.indexOf('>')));
            rest = rest.substring(0, rest.indexOf('<'));
        }
        int size;
        if (rest.equals("p")) {
            size = preferred;
        } else if (rest.equals("s")) {
            size = CONTROL_HEIGHT;
        } else if (rest.startsWith("m") || rest.startsWith("M")) {
            int from = anchor.equals("[[") ? start + a : anchor.equals("[]") ? start + len + a : a;
            size = anchor.equals("||") ? len - a - b : parentLen - b - from;
            if (rest.length() > 1) {
                size = Math.min(size, Integer.parseInt(rest.substring(1)));
            }
        } else {
            size = Integer.parseInt(rest);
        }
        size = Math.max(size, 0);
        switch (anchor) {
            case "[[":
                return new int[] {start + a, size};
            case "]]":
                return new int[] {start + len - (b > 0 ? b : a) - size, size};
            case "||":
                return new int[] {start + (len - size) / 2, size};
            case "[]":
                return new int[] {start + len + a, size};
            default:
                return new int[] {start - (b > 0 ? b : a) - size, size};
        }
    }

    private static int gap(String value) {
        return value.isEmpty() ? GAP : Integer.parseInt(value);
    }

    /**
     * Lays out the placed components of a container again, in the order of their addition.
     */
    static final class Layout implements LayoutManager {

        private final List<Component> placed = new ArrayList<>();
        private final List<RelativePlacement> placements = new ArrayList<>();

        @Override
        public void layoutContainer(Container parent) {
            for (int i = 0; i < placed.size(); i++) {
                if (placed.get(i).getParent() == parent) {
                    placements.get(i).apply(placed.get(i));
                }
            }
        }

        @Override
        public Dimension preferredLayoutSize(Container parent) {
            return parent.getSize();
        }

        @Override
        public Dimension minimumLayoutSize(Container parent) {
            return new Dimension();
        }

        @Override
        public void addLayoutComponent(String name, Component comp) {
        }

        @Override
        public void removeLayoutComponent(Component comp) {
            int i = placed.indexOf(comp);
            if (i >= 0) {
                placed.remove(i);
                placements.remove(i);
            }
        }
    }
}
