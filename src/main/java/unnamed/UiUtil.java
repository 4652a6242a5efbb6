package unnamed;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Toolkit;
import java.net.URI;
import java.util.Locale;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Helpers of the ISM window: text widths, highlights and the browser.
 */
public final class UiUtil {

    private static final Highlighter.HighlightPainter MARK = new DefaultHighlighter.DefaultHighlightPainter(new Color(255, 230, 120));

    private UiUtil() {
    }

    @SuppressWarnings("deprecation")
    public static int textWidth(Font font, String text) {
        return Toolkit.getDefaultToolkit().getFontMetrics(font).stringWidth(text);
    }

    public static int widthOf(String text) {
        return textWidth(Theme.font(), text);
    }

    /**
     * Returns the width of the widest text of the arrays.
     */
    public static int maxWidth(Font font, String[]... arrays) {
        int max = 0;
        for (String[] texts : arrays) {
            for (String text : texts) {
                max = Math.max(max, textWidth(font, text));
            }
        }
        return max;
    }

    public static int maxDefaultWidth(String[] texts) {
        return maxWidth(Theme.font(), texts);
    }

    /**
     * Marks each occurrence of the filter in the text of the component, ignoring case.
     */
    public static void highlight(JTextComponent component, String filter) {
        String text = component.getText().toLowerCase(Locale.ROOT);
        String find = filter.toLowerCase(Locale.ROOT);
        if (find.isEmpty()) {
            return;
        }
        for (int i = text.indexOf(find); i >= 0; i = text.indexOf(find, i + find.length())) {
            try {
                component.getHighlighter().addHighlight(i, i + find.length(), MARK);
            } catch (BadLocationException ex) {
                Backend.errors().report(ex);
            }
        }
    }

    public static void clearHighlights(JTextComponent component) {
        component.getHighlighter().removeAllHighlights();
    }

    /**
     * Opens the address in the desktop's browser; a failure is reported.
     */
    public static void openUrl(String url) {
        try {
            Desktop.getDesktop().browse(new URI(url));
        } catch (Exception ex) {
            Backend.errors().report(ex);
        }
    }
}
