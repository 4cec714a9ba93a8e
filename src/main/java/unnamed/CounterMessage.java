/*
 * Holds one optional int as field 1; the parse loop sets both it and hasValue, and writing and
 * sizing skip it while hasValue is false. a() hands back the size cached by b(), so b() must run
 * again after the value changes.
 */
package unnamed;

public final class CounterMessage extends csw {

  // Whether the value field is set.
  private boolean hasValue;
  private int value = 0;

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public CounterMessage() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with wire type 0, as 1*8+0.
        case 8: {

          final int value = input.h();
          this.hasValue = true;
          this.value = value;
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

    if (hasValue) {
      output.a(1, value);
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
    if (hasValue) {

      size += cst.c(1, value);
    }

    memoizedSize = size;
    return size;
  }
}
