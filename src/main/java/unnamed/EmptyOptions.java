/*
 * A message with no fields: parsing reads tags until a 0 tag or a refused one, writing emits
 * nothing, and the size is always 0.
 */
package unnamed;

public final class EmptyOptions extends csw {
  public EmptyOptions() {}

  @Override
  public final csw a(css input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Every nonzero tag comes here; a false return from input.b ends parsing early.
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void a(cst output) {}

  private int memoizedSize = -1;

  @Override
  public final int a() {
    // b() is never needed here, since with no fields the size is fixed at 0.
    if (memoizedSize < 0) {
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
