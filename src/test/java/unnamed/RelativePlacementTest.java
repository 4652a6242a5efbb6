/*
 * Attaches JLabels with set preferred sizes to a null-layout JPanel through RelativePlacement,
 * PanelLayout and IndexedPlacement, then compares the resulting bounds with expected rectangles.
 * Labels are placed either inside the parent or relative to labels already placed. The last test
 * checks that a later relayout recomputes a dependent label from its reference's new size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * The layout of the files' own specs.
 */
public class RelativePlacementTest {

  /**
   * JUnit 4 builds a new instance for each test method, so each test starts with an empty parent;
   * the null layout leaves all positioning to the placements.
   */
  private final JPanel parent = new JPanel(null);

  private JLabel place(RelativePlacement placement, int prefWidth, int prefHeight) {
    JLabel label = new JLabel();
    label.setPreferredSize(new Dimension(prefWidth, prefHeight));
    placement.attach(label);
    return label;
  }

  @Test
  public void placesInsideTheParent() {
    parent.setSize(800, 600);
    // At width 800, the expected width of 785 is 800 minus the left gap of 15.
    assertEquals(new Rectangle(15, 5, 785, 61), place(RelativePlacement.inside(parent, "[[<15>m,[[<>61<>"), 1, 1).getBounds());
    // At width 800 the 750 shrinks to 740, which is 800 minus both gaps of 30. At width 1000 it
    // keeps 750 and is centered at x 125, that is (1000 - 750) / 2.
    assertEquals(new Rectangle(30, 76, 740, 1000), place(RelativePlacement.inside(parent, "||<30>M750<30>,[[<76>1000"), 1, 1).getBounds());
    parent.setSize(1000, 600);
    assertEquals(new Rectangle(125, 76, 750, 1000), place(RelativePlacement.inside(parent, "||<30>M750<30>,[[<76>1000"), 1, 1).getBounds());
    // Centered at preferred size: x 475 is (1000 - 50) / 2 and y 290 is (600 - 20) / 2.
    assertEquals(new Rectangle(475, 290, 50, 20), place(RelativePlacement.inside(parent, "||p,||p"), 50, 20).getBounds());
  }

  @Test
  public void placesRelativeToReferences() {
    parent.setSize(800, 600);
    JLabel button = place(PanelLayout.inside(parent, "[[<>256<>,[[<>150<>"), 1, 1);
    assertEquals(new Rectangle(5, 5, 256, 150), button.getBounds());
    // x 281 is the button's right edge (5 + 256) plus the gap of 20, and y 19 is the button's top
    // of 5 plus 14.
    JLabel title = place(PanelLayout.relative("[]<20>p,[[<14>p", button), 50, 20);
    assertEquals(new Rectangle(281, 19, 50, 20), title.getBounds());
    assertEquals(new Rectangle(281, 39, 40, 10), place(PanelLayout.relative("[[p,[]p", title), 40, 10).getBounds());
    // x 291 right-aligns with the title (281 + 50 - 40), and y 24 centers the height of 10 within
    // the title's 20 (19 + 5).
    assertEquals(new Rectangle(291, 24, 40, 10), place(PanelLayout.relative("]]p,||p", title), 40, 10).getBounds());
    assertEquals(new Rectangle(226, 24, 50, 10), place(PanelLayout.relative("][<>p,||p", title), 50, 10).getBounds());
    // Spans from the button's right edge plus 20 (x 281) to 40 short of the parent's right side,
    // so the width is 800 - 40 - 281 = 479. A y of 580 puts the bottom on the parent's edge at
    // 600.
    assertEquals(new Rectangle(281, 580, 479, 20), place(PanelLayout.relative("H[]<20>m<40>,]]p", button), 10, 20).getBounds());
    assertEquals(new Rectangle(555, 155, 245, 26), place(RelativePlacement.relativeTo("V]]245,[]s", button), 1, 1).getBounds());
    assertEquals(new Rectangle(5, 24, 30, 10), place(RelativePlacement.relativeTo("[[p,||p", button, title), 30, 10).getBounds());
  }

  @Test
  public void layoutRunsAgainInTheOrderOfAddition() {
    parent.setSize(800, 600);
    JLabel first = place(RelativePlacement.inside(parent, "[[<>p,[[p"), 50, 20);
    JLabel second = place(IndexedPlacement.relativeTo("[]<>p,[[p", first, 0), 30, 20);
    first.setPreferredSize(new Dimension(100, 20));
    parent.doLayout();
    // The second label follows the first label's new width, 5 + 100 + 5 = 110, so its placement
    // ran again after the first.
    assertEquals(110, second.getX());
    assertEquals(second, parent.getComponent(0));
  }
}
