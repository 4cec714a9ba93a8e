/*
 * Holds an optional string as field 1 and an optional long as field 2. Parsing goes through the
 * two setters, which set each presence flag, and only flagged fields are written and counted in
 * the size.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NamedValue2 extends csw {
  private boolean hasGoodsId;
  private boolean hasRecipientId;
  private String goodsId = "";
  private long recipientId = 0L;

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
        case 10: {
          setGoodsId(input.e());
          break;
        }
        // Tag 16 is field 2 with wire type 0, the varint form.
        case 16: {
          setRecipientId(input.b());
          break;
        }
      }
    }
  }

  /**
   * Any value, the empty string included, marks the field present, so an empty goodsId is still
   * written.
   */
  public final NamedValue2 setGoodsId(String value) {
    hasGoodsId = true;
    goodsId = value;
    return this;
  }

  public final NamedValue2 setRecipientId(long value) {
    hasRecipientId = true;
    recipientId = value;
    return this;
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasGoodsId) {
      output.a(1, goodsId);
    }
    if (hasRecipientId) {
      output.a(2, recipientId);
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
    if (hasGoodsId) {
      size += cst.b(1, goodsId);
    }
    if (hasRecipientId) {
      size += cst.b(2, recipientId);
    }
    memoizedSize = size;
    return size;
  }
}
