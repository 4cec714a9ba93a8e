/*
 * Holds an optional Status as field 1 and any number of Reading records as repeated field 2. The
 * readings are parsed in arrival order and written back in list order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReadingBatch extends csw {
  private boolean hasStatus;
  public Status status = null;
  /**
   * Starts as the shared immutable empty list, and parsing swaps in an ArrayList before the first
   * add, because adding to Collections.emptyList throws UnsupportedOperationException.
   */
  public List<Reading> readings = Collections.emptyList();

  public ReadingBatch() {}

  @Override
  public final csw a(css input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          Status value = new Status();
          input.a(value);
          hasStatus = true;
          status = value;
          break;
        }
        case 18: {
          Reading reading = new Reading();
          input.a(reading);
          if (readings.isEmpty()) {
            readings = new ArrayList<Reading>();
          }
          readings.add(reading);
          break;
        }
      }
    }
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasStatus) {
      output.a(1, status);
    }
    // Each element is written as its own field 2 entry, and with no readings the loop writes
    // nothing.
    for (Reading readingsElement : readings) {
      output.a(2, readingsElement);
    }
  }

  private int memoizedSize = -1;

  @Override
  public final int a() {
    if (memoizedSize < 0) b();
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasStatus) {
      size += cst.b(1, status);
    }
    for (Reading readingsElement : readings) {
      // The size is the Status part plus one cst.b(2, element) per reading, so three readings add
      // three such terms.
      size += cst.b(2, readingsElement);
    }
    memoizedSize = size;
    return size;
  }

  public static ReadingBatch parseFrom(byte[] content) {
    return (ReadingBatch) new ReadingBatch().a(content, content.length);
  }
}
