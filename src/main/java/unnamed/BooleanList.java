/*
 * A growable boolean buffer whose first size entries are live. ensureCapacity enlarges the public
 * values array, and toArray copies out only the live entries.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends ArrayBuilder {
  public boolean[] values;
  public int size;

  @Override
  public final Object toArray() {
    return Arrays.copyOf(this.values, this.size);
  }

  @Override
  public final void ensureCapacity(int minCapacity) {
    boolean[] current = this.values;
    if (current.length < minCapacity) {
      // The array at least doubles, so repeated growth stays cheap. For example, length 4 needing
      // 5 grows to 8, and needing 20 grows to 20.
      int newCapacity = Math.max(current.length * 2, minCapacity);
      this.values = Arrays.copyOf(current, newCapacity);
    }
  }

  @Override
  public final int size() {
    return this.size;
  }
}
