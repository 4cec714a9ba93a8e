package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Holds a detail submessage, a PurchaseStatus status, a message string and a code, in fields 1 to
 * 4.
 */
public final class ResultMessage extends csw {

  // Whether the detail field is set.
  private boolean hasDetail;
  /**
   * Assigning detail or status directly leaves their has-flags false, so they are not written.
   */
  public StatusMessage detail = null;

  // Whether the status field is set.
  private boolean hasStatus;
  public PurchaseStatus status;

  // Whether the message field is set.
  private boolean hasMessage;
  private String message = "";

  // Whether the code field is set.
  private boolean hasCode;
  private int code = 0;

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public ResultMessage() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 10 (field 1) and 26 (field 3) are length-delimited. 16 (field 2) and 32 (field 4)
        // are varints. Later occurrences overwrite earlier ones.
        case 10: {

          final StatusMessage detail = new StatusMessage();
          input.a(detail);
          hasDetail = true;
          this.detail = detail;
          break;
        }
        case 16: {

          final PurchaseStatus status = PurchaseStatus.forNumber(input.h());
          // A number with no PurchaseStatus is dropped, and status and hasStatus keep their
          // previous values.
          if (status != null) {
            if (status == null) {
              throw new NullPointerException();
            }
            hasStatus = true;
            this.status = status;
          }
          break;
        }
        case 26: {

          final String message = input.e();
          hasMessage = true;
          this.message = message;
          break;
        }
        case 32: {

          final int code = input.c();
          hasCode = true;
          this.code = code;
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

    if (hasDetail) {
      output.a(1, detail);
    }
    if (hasStatus) {
      output.b(2, status.getNumber());
    }
    if (hasMessage) {
      output.a(3, message);
    }
    if (hasCode) {
      output.a(4, code);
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
    if (hasDetail) {

      size += cst.b(1, detail);
    }
    if (hasStatus) {

      size += cst.d(2, status.getNumber());
    }
    if (hasMessage) {

      size += cst.b(3, message);
    }
    if (hasCode) {

      size += cst.c(4, code);
    }

    memoizedSize = size;
    return size;
  }

  public static ResultMessage parseFrom(final byte[] data) {
    // A null array throws NullPointerException when data.length is read.
    return (ResultMessage) new ResultMessage().a(data, data.length);
  }
}
