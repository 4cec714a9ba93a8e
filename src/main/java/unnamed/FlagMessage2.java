/*
 * Holds one optional boolean as field 1, read from tag 8 (1*8+0) and written only when hasValue is
 * set.
 */
package unnamed;

public final class FlagMessage2 extends csw {

  // Whether the value field is set.
  private boolean hasValue;
  private boolean value = false;

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public FlagMessage2() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {

          final boolean value = input.d();
          hasValue = true;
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

    // a() returns the size stored by the last b() call and computes it only while memoizedSize is
    // still -1, so a later change to value needs another b() call to be counted.
    if (memoizedSize < 0) {
      b();
    }

    return memoizedSize;
  }

  @Override
  public final int b() {

    int size = 0;
    if (hasValue) {

      // Tag size plus one byte for the bool.
      size += cst.b(1) + 1;
    }

    memoizedSize = size;
    return size;
  }
}
