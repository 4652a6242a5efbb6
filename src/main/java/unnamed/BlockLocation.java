package unnamed;

import java.io.Serializable;

/**
 * The location of a block.
 */
public interface BlockLocation extends Serializable {

  int getX();

  int getY();

  int getZ();
}
