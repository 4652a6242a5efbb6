package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The ISM window: a bar of the main views above the view that is shown.
 */
public final class Gui {

    public static final SearchOptions searchOptions = new SearchOptions();
    public static final SearchView searchView = new SearchView();
    public static final EntryListView listView = new EntryListView(true);
    public static final SettingsScreen settings = new SettingsScreen();
    public static final ComponentHelper componentHelper = new ComponentHelper();

    private static final JScrollPane scroll = new JScrollPane();
    private static View current;

    private Gui() {
    }

    /**
     * Opens the window with the search view.
     */
    public static void open() {
        JFrame frame = new JFrame("ISM");
        JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        View[] views = {settings, Navigator.placementsPage, listView, searchView};
        // The bar follows getOrder, not the order of this array. Arrays.sort on objects is stable,
        // so views with equal orders keep the array order.
        Arrays.sort(views, Comparator.comparingInt(View::getOrder));
        for (View view : views) {
            JButton button = new JButton(Lang.get("te." + view.getViewType()));
            button.addActionListener(e -> show(view));
            bar.add(button);
        }
        // Scrolling moves the viewport. Revalidating the current view lets components placed by
        // the scroll position, through Metrics.offset, follow it.
        scroll.getViewport().addChangeListener(e -> {
            if (current != null) {
                current.revalidate();
            }
        });
        frame.add(bar, BorderLayout.NORTH);
        frame.add(scroll, BorderLayout.CENTER);
        frame.setSize(1100, 750);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Set before the first show because ModeView.rebuild builds nothing while no mode is set.
        settings.setMode(ViewMode.SETTINGS_GENERAL);
        show(searchView);
        frame.setVisible(true);
    }

    /**
     * Shows the view in the window.
     */
    public static void show(View view) {
        // Showing the view that is already current does not close it; it is only opened again.
        if (current != null && current != view) {
            current.close();
        }
        current = view;
        scroll.setViewportView(view);
        // Validating first gives the view its size in the viewport before open builds it.
        scroll.validate();
        view.open();
        scroll.revalidate();
        scroll.repaint();
    }

    /**
     * Shows the view in the mode; the view rebuilds itself on the change of mode, so a view that
     * is shown already is not built again here.
     */
    public static <M> void showMode(ModeView<M> view, M mode) {
        view.setMode(mode);
        if (current != view) {
            show(view);
        }
    }

    public static Metrics metrics() {
        return new Metrics();
    }

    /**
     * The scroll metrics of the window.
     */
    public static final class Metrics {

        /**
         * Returns the position of a component that stays in sight, extra pixels below the top of
         * the visible part, while the view is scrolled past its position y.
         */
        public int offset(int extra, int y) {
            // Example: with the view scrolled to 400 and extra 10, this returns 410 for y 100.
            // When scrolled to 0, it returns 100.
            return Math.max(y, scroll.getViewport().getViewPosition().y + extra);
        }
    }

    /**
     * Makes the content size of a view follow one of its components.
     */
    public static final class ComponentHelper {

        /**
         * Sets the content of the component's view to the width and to the component's bottom.
         */
        public void attach(Component component, int width) {
            component.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentResized(ComponentEvent e) {
                    follow(component, width);
                }

                @Override
                public void componentMoved(ComponentEvent e) {
                    follow(component, width);
                }
            });
            // Runs once now so the content size fits before the first resize or move event.
            follow(component, width);
        }

        private void follow(Component component, int width) {
            // Leaves a 30 pixel margin: a component at y 500 with height 200 gives 730.
            int height = component.getY() + component.getHeight() + 30;
            // Only the current view is resized, and only when its height differs. This avoids a
            // revalidation on every event that changes nothing.
            if (current != null && current.getPreferredSize().height != height) {
                current.setContentSize(width, height);
            }
        }
    }
}
