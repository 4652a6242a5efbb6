package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A control of a setting: the common base of the dropdowns and the privacy tabs.
 */
public class SettingControl extends JPanel {

    protected final RelativePlacement placement;

    public SettingControl(RelativePlacement placement) {
        super(new BorderLayout());
        setOpaque(false);
        this.placement = placement;
    }
}
