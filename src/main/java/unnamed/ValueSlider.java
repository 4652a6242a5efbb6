package unnamed;

import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeListener;

/**
 * A slider of a number.
 */
public class ValueSlider extends JSlider {

    public ValueSlider(RelativePlacement placement, int min, int max, int value) {
        super(min, max, value);
        setOpaque(false);
        placement.attach(this);
    }

    public void enableTicks() {
        setPaintTicks(true);
        setPaintLabels(true);
    }

    /**
     * Labels the values of the ticks.
     */
    public void setTicks(int... values) {
        Hashtable<Integer, JComponent> labels = new Hashtable<>();
        for (int value : values) {
            labels.put(value, new JLabel(String.valueOf(value)));
        }
        setLabelTable(labels);
    }

    /**
     * Adds a listener of the value.
     */
    public void onChange(ChangeListener listener, boolean whenReleased) {
        addChangeListener(e -> {
            if (!whenReleased || !getValueIsAdjusting()) {
                listener.stateChanged(e);
            }
        });
    }

    /**
     * Moves the slider to the value, unless it is there.
     */
    public void updateValue(int value) {
        if (getValue() != value) {
            setValue(value);
        }
    }
}
