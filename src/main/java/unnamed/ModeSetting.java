package unnamed;

/**
 * Holds a single optional GoodsType as field 1.
 */
public final class ModeSetting extends csw {
  private boolean hasMode;
  private GoodsType mode;

  public ModeSetting() {}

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
        // Unknown numbers are skipped, leaving mode unset and hasMode false.
        case 8: {
          int rawValue = input.h();
          GoodsType value = GoodsType.forNumber(rawValue);
          if (value != null) {
            setMode(value);
          }
          break;
        }
      }
    }
  }

  /**
   * Rejects null, so a set flag always has a value whose number can be written.
   */
  public final ModeSetting setMode(GoodsType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasMode = true;
    mode = value;
    return this;
  }

  @Override
  public final void a(cst output) throws bxb {
    if (hasMode) {
      output.b(1, mode.getNumber());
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
    if (hasMode) {
      size += cst.d(1, mode.getNumber());
    }
    memoizedSize = size;
    return size;
  }
}
