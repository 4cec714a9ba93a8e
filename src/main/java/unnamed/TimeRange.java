/*
 * Parses, writes and sizes a nested Goods message plus two varint longs, each guarded by a private
 * presence flag that only parsing sets.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Holds an optional Goods as field 1 and two optional long values as fields 2 and 3.
 */
public final class TimeRange extends csw {
  private boolean hasGoods;
  private boolean hasPurchaseId;
  private boolean hasUserId;
  /**
   * Public fields whose private flags are set only by the parse loop, so values assigned directly
   * are ignored by a(cst) and b().
   */
  public Goods goods = null;
  public long purchaseId = 0L;
  public long userId = 0L;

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
          Goods value = new Goods();
          input.a(value);
          hasGoods = true;
          goods = value;
          break;
        }
        // Tags 16 and 24 are fields 2 and 3 with wire type 0, and a repeated tag overwrites the
        // earlier long.
        case 16: {
          long value = input.b();
          hasPurchaseId = true;
          purchaseId = value;
          break;
        }
        case 24: {
          long value = input.b();
          hasUserId = true;
          userId = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasGoods) {
      output.a(1, goods);
    }
    if (hasPurchaseId) {
      output.a(2, purchaseId);
    }
    if (hasUserId) {
      output.a(3, userId);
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
    // For example, with only purchaseId set the size is just cst.b(2, purchaseId), and an unset
    // instance sizes to 0.
    int size = 0;
    if (hasGoods) {
      size += cst.b(1, goods);
    }
    if (hasPurchaseId) {
      size += cst.b(2, purchaseId);
    }
    if (hasUserId) {
      size += cst.b(3, userId);
    }
    memoizedSize = size;
    return size;
  }
}
