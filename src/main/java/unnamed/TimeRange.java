package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Holds an optional TimeWindow as field 1 and two optional long values as fields 2 and 3.
 */
public final class TimeRange extends csw {
  private boolean hasWindow;
  private boolean hasStartMillis;
  private boolean hasEndMillis;
  public TimeWindow window = null;
  public long startMillis = 0L;
  public long endMillis = 0L;

  public TimeRange() {}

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
          TimeWindow value = new TimeWindow();
          input.a(value);
          hasWindow = true;
          window = value;
          break;
        }
        // Tags 16 and 24 are fields 2 and 3 with wire type 0, read as varints.
        case 16: {
          long value = input.b();
          hasStartMillis = true;
          startMillis = value;
          break;
        }
        case 24: {
          long value = input.b();
          hasEndMillis = true;
          endMillis = value;
          break;
        }
      }
    }
  }

  /**
   * A zero value is still written when its flag is set. Only the flag decides presence.
   */
  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasWindow) {
      output.a(1, window);
    }
    if (hasStartMillis) {
      output.a(2, startMillis);
    }
    if (hasEndMillis) {
      output.a(3, endMillis);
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
    if (hasWindow) {
      size += cst.b(1, window);
    }
    if (hasStartMillis) {
      size += cst.b(2, startMillis);
    }
    if (hasEndMillis) {
      size += cst.b(3, endMillis);
    }
    memoizedSize = size;
    return size;
  }
}
