package unnamed;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;

/**
 * A view of the ISM window: it fills the window's width and scrolls over its content size.
 */
public abstract class View extends JPanel implements Scrollable {

    private boolean initialized;

    protected View() {
        super(null);
        // Every view gets the same background, a shade darker than the panel colour.
        setBackground(Theme.panelColor().darker());
    }

    /**
     * Builds the view's components, once, before it is first shown.
     */
    public abstract void initialize();

    /**
     * Called when the window shows this view.
     */
    void open() {
        // initialize runs on the first open only. ModeView overrides open and calls it on every
        // rebuild instead.
        if (!initialized) {
            initialized = true;
            initialize();
        }
    }

    /**
     * Called when the window shows another view instead of this one.
     */
    void close() {
    }

    public void setContentSize(int width, int height) {
        setPreferredSize(new Dimension(width, height));
        revalidate();
    }

    public abstract ViewType getViewType();

    /**
     * Returns the position of the view in the window's bar.
     */
    public abstract int getOrder();

    /**
     * Returns the handle that brings this view forward in the window.
     */
    public Window getWindow() {
        // Activating the handle goes through Gui.show, so the view shown before is closed.
        return () -> Gui.show(this);
    }

    @Override
    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    @Override
    public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
        return 20;
    }

    @Override
    public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) {
        // One block scroll moves by a whole visible page.
        return visible.height;
    }

    @Override
    public boolean getScrollableTracksViewportWidth() {
        // The view stretches to the viewport width while that is wider than its preferred size,
        // and scrolls sideways otherwise. A parent is required.
        return getParent().getWidth() > getPreferredSize().width;
    }

    @Override
    public boolean getScrollableTracksViewportHeight() {
        // Same rule for height: shorter content fills the viewport, taller content scrolls.
        return getParent().getHeight() > getPreferredSize().height;
    }

    /**
     * The window handle of a view.
     */
    public interface Window {
        void activate();
    }
}
