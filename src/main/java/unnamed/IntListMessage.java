/*
 * Holds a repeated int field 1 as a list: each tag 8 appends one value, writing emits one field-1
 * entry per element in list order, and the size counts every element separately.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntListMessage extends csw {

  // Repeated field 1.
  public List<Integer> values = Collections.emptyList();

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public IntListMessage() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {

          final Integer value = Integer.valueOf(input.h());
          // The shared empty list can't take adds, so the first value swaps in a new ArrayList
          // that later values join.
          if (values.isEmpty()) {
            values = new ArrayList<Integer>();
          }
          values.add(value);
          break;
        }
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void a(final cst output) throws bxb {

    for (Integer values : values) {
      output.a(1, values.intValue());
    }
  }

  @Override
  public final int a() {

    if (memoizedSize < 0) {
      b();
    }

    return memoizedSize;
  }

  @Override
  public final int b() {

    int size = 0;
    for (Integer t : values) {
      size += cst.a(t.intValue());
    }
    size += 0;

    // Each element also carries a one-byte tag; three values add 3 to the summed value sizes.
    size += 1 /* values */ * values.size();
    memoizedSize = size;
    return size;
  }
}
