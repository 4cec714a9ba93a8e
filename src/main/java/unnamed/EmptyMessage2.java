/*
 * Message with no fields: parsing only consumes tags until a zero tag or until input.b rejects
 * one, writing emits nothing, and both size methods yield 0.
 */
package unnamed;

public final class EmptyMessage2 extends csw {

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public EmptyMessage2() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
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
  public final void a(final cst output) {
  }

  @Override
  public final int a() {

    if (memoizedSize < 0) {

      // With no fields the size is always 0, so it is stored directly without calling b().
      memoizedSize = 0;
    }

    return memoizedSize;
  }

  @Override
  public final int b() {

    int size = 0;
    memoizedSize = size;
    return size;
  }
}
