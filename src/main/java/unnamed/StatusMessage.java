/*
 * Holds a ResultCode4 kind at field 1, written as its number, and a string title at field 2, each
 * with a has-flag; parsing reads tags 8 and 18 (1*8+0 and 2*8+2), and writing and sizing keep that
 * order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StatusMessage extends csw {

  // Whether the kind field is set.
  private boolean hasKind;
  public ResultCode4 kind;

  // Whether the title field is set.
  private boolean hasTitle;
  public String title = "";

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public StatusMessage() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {

          // When fromNumber yields null, kind and hasKind keep their previous values, so an
          // unmapped number leaves the field unset or unchanged.
          final ResultCode4 resultCode = ResultCode4.fromNumber(input.h());
          if (resultCode != null) {
            if (resultCode == null) {
              throw new NullPointerException();
            }
            hasKind = true;
            this.kind = resultCode;
          }
          break;
        }
        case 18: {

          final String title = input.e();
          hasTitle = true;
          this.title = title;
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
  public final void a(final cst output) throws UnsupportedEncodingException, bxb {

    if (hasKind) {
      // kind is public but hasKind is private and set only by parsing, so assigning kind directly
      // does not get it written.
      output.b(1, kind.getNumber());
    }
    if (hasTitle) {
      output.a(2, title);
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
    if (hasKind) {

      size += cst.d(1, kind.getNumber());
    }
    if (hasTitle) {

      size += cst.b(2, title);
    }

    memoizedSize = size;
    return size;
  }
}
