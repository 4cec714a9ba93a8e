/*
 * Holds a string message at field 1, a KickReason number at field 2 and an int duration at field
 * 3, each with a has-flag that decides whether it is written and counted in the size. Parsing
 * dispatches on the tag, where tag = field*8 + wire type, so 10, 16 and 24 map to fields 1, 2 and
 * 3.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class KickNotice extends csw {

  // Whether the message field is set.
  private boolean hasMessage;
  public String message = "";

  // Whether the reason field is set.
  private boolean hasReason;
  public KickReason reason;

  // Whether the duration field is set.
  private boolean hasDuration;
  public int duration = 0;

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public KickNotice() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {

          final String message = input.e();
          hasMessage = true;
          this.message = message;
          break;
        }
        case 16: {

          // forNumber gives null for numbers outside 1 to 5, and then reason and hasReason keep
          // their earlier values, so an unknown reason is not kept.
          final KickReason kickReason = KickReason.forNumber(input.h());
          if (kickReason != null) {
            if (kickReason == null) {
              throw new NullPointerException();
            }
            hasReason = true;
            reason = kickReason;
          }
          break;
        }
        case 24: {

          final int duration = input.c();
          hasDuration = true;
          this.duration = duration;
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

    if (hasMessage) {
      output.a(1, message);
    }
    if (hasReason) {
      // The enum is written by its number, which needs reason to be non-null whenever hasReason is
      // set.
      output.b(2, reason.getNumber());
    }
    if (hasDuration) {
      output.a(3, duration);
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
    if (hasMessage) {

      size += cst.b(1, message);
    }
    if (hasReason) {

      size += cst.d(2, reason.getNumber());
    }
    if (hasDuration) {

      size += cst.c(3, duration);
    }

    memoizedSize = size;
    return size;
  }
}
