package unnamed;

import java.io.Serializable;

/**
 * The size of a structure or of a bounding box, in blocks.
 */
public class Extent implements Serializable {

  private final int width;
  private final int height;
  private final int length;


  public Extent(int width, int height, int length) {
    this.width = width;
    this.height = height;
    this.length = length;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getLength() {
    return length;
  }

  /**
   * Returns the ground area, width times length.
   */
  public int getArea() {
    return width * length;
  }
}
