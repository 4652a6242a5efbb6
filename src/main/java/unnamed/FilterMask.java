package unnamed;

import java.util.Arrays;

/**
 * Which entries of a list a filter lets through: 1 for shown, 0 for hidden.
 */
public class FilterMask
{
  private final int[] values;

  public FilterMask(int size, int fill)
  {
    values = new int[size];
    Arrays.fill(values, fill);
  }

  public int get(int index)
  {
    return values[index];
  }

  public void set(int index, int value)
  {
    values[index] = value;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof FilterMask && Arrays.equals(values, ((FilterMask) other).values);
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(values);
  }
}
