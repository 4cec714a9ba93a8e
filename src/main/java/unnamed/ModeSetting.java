/*
 * Carries one optional GoodsType as field 1, stored on the wire by its number and restored through
 * GoodsType.fromNumber.
 */
package unnamed;

public final class ModeSetting extends csw {
  private boolean hasGoodsType;
  private GoodsType goodsType;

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
        case 8: {
          int rawValue = input.h();
          GoodsType value = GoodsType.fromNumber(rawValue);
          // A number that fromNumber maps to null is dropped, leaving any earlier value and
          // hasGoodsType as they were.
          if (value != null) {
            setGoodsType(value);
          }
          break;
        }
      }
    }
  }

  /**
   * Rejecting null lets a(cst) and b() call goodsType.getNumber without a check whenever
   * hasGoodsType is true.
   */
  public final ModeSetting setGoodsType(GoodsType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasGoodsType = true;
    goodsType = value;
    return this;
  }

  @Override
  public final void a(cst output) throws bxb {
    if (hasGoodsType) {
      output.b(1, goodsType.getNumber());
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
    if (hasGoodsType) {
      size += cst.d(1, goodsType.getNumber());
    }
    memoizedSize = size;
    return size;
  }
}
