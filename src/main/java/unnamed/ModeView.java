package unnamed;

/**
 * A view that is built anew for each of its modes, such as the tabs of the settings.
 */
public abstract class ModeView<M> extends View {

    private M current;

    protected abstract void buildMode(M mode);

    public abstract void onModeChange(M mode);

    public abstract String getHelpPath();

    public abstract Object getCurrentState();

    void setMode(M mode) {
        current = mode;
        onModeChange(mode);
    }

    @Override
    void open() {
        // Overrides the once-only build of View, so the view is rebuilt in its mode on every show.
        rebuild();
    }

    /**
     * Builds the view anew in its current mode.
     */
    public void rebuild() {
        removeAll();
        initialize();
        // Without a mode only initialize runs, and the view stays empty until setMode is called.
        if (current != null) {
            buildMode(current);
        }
        revalidate();
        repaint();
    }
}
