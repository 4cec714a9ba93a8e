/*
 * Holds an optional StatusCode2, stored on the wire by its number as field 1, and an optional
 * message string as field 2. Unknown code numbers are dropped while parsing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Status extends csw {
  private boolean hasStatus;
  public StatusCode2 status;
  private boolean hasMessage;
  public String message = "";

  public Status() {}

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
          // When forNumber returns null, hasStatus and status are left untouched, so an
          // unrecognized code is not recorded and any earlier value stays.
          StatusCode2 value = StatusCode2.forNumber(rawValue);
          if (value != null) {
            if (value == null) {
              throw new NullPointerException();
            }
            hasStatus = true;
            status = value;
          }
          break;
        }
        case 18: {
          String value = input.e();
          hasMessage = true;
          message = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasStatus) {
      // Only the enum's number is written, so getNumber is what ties the output back to forNumber
      // on the next parse.
      output.b(1, status.getNumber());
    }
    if (hasMessage) {
      output.a(2, message);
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
    if (hasStatus) {
      size += cst.d(1, status.getNumber());
    }
    if (hasMessage) {
      size += cst.b(2, message);
    }
    memoizedSize = size;
    return size;
  }

  public static Status parseFrom(byte[] content) {
    return (Status) new Status().a(content, content.length);
  }
}
