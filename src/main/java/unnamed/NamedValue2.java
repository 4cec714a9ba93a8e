package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Holds an optional label string as field 1 and an optional long count as field 2.
 */
public final class NamedValue2 extends csw {
  private boolean hasLabel;
  private boolean hasCount;
  private String label = "";
  private long count = 0L;

  public NamedValue2() {}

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
        // Tag 10 is field 1, length-delimited, and tag 16 is field 2, a varint. Both go through
        // the setters, which set the flags.
        case 10: {
          setLabel(input.e());
          break;
        }
        case 16: {
          setCount(input.b());
          break;
        }
      }
    }
  }

  public final NamedValue2 setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }

  public final NamedValue2 setCount(long value) {
    hasCount = true;
    count = value;
    return this;
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasLabel) {
      output.a(1, label);
    }
    if (hasCount) {
      output.a(2, count);
    }
  }

  private int memoizedSize = -1;

  @Override
  public final int a() {
    if (memoizedSize < 0) b();
    return memoizedSize;
  }

  /**
   * An empty label still counts once set. Only hasLabel decides inclusion.
   */
  @Override
  public final int b() {
    int size = 0;
    if (hasLabel) {
      size += cst.b(1, label);
    }
    if (hasCount) {
      size += cst.b(2, count);
    }
    memoizedSize = size;
    return size;
  }
}
