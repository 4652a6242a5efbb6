/*
 * Creates one toggle button for each tab from two parallel arrays: keys[i] supplies the label
 * through the te. prefix and tabs[i] supplies the action listener. All the buttons share one
 * ButtonGroup, so selecting one clears the others.
 */
package unnamed;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A row of tabs.
 */
public class TabBar extends JPanel {

    private final JToggleButton[] buttons;

    /**
     * Creates a new tab bar.
     */
    public TabBar(RelativePlacement placement, ActionListener[] tabs, String[] keys) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 15));
        setOpaque(false);
        // The loop length is set by tabs, so keys must be at least that long.
        buttons = new JToggleButton[tabs.length];
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < tabs.length; i++) {
            buttons[i] = new JToggleButton(Lang.get("te." + keys[i]));
            buttons[i].addActionListener(tabs[i]);
            group.add(buttons[i]);
            add(buttons[i]);
        }
        placement.attach(this);
    }

    /**
     * setSelected does not fire the tab's action listener.
     */
    public void selectTab(int index) {
        buttons[index].setSelected(true);
    }
}
