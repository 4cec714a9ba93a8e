/*
 * Pairs an optional Status (field 1) with an optional Reading (field 2), both nested messages
 * parsed into fresh instances. parseFrom turns a byte array into a new Session2.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Session2 extends csw {
  private boolean hasStatus;
  private boolean hasReading;
  /**
   * Both fields are public, but their flags are private and set only by parsing, so values
   * assigned from outside are neither written nor counted in b().
   */
  public Status status = null;
  public Reading reading = null;

  public Session2() {}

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
          Status value = new Status();
          input.a(value);
          hasStatus = true;
          status = value;
          break;
        }
        case 18: {
          Reading value = new Reading();
          input.a(value);
          hasReading = true;
          reading = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasStatus) {
      output.a(1, status);
    }
    if (hasReading) {
      output.a(2, reading);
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
    // Status comes before Reading both in a(cst) and here, keeping size and output in the same
    // field order.
    if (hasStatus) {
      size += cst.b(1, status);
    }
    if (hasReading) {
      size += cst.b(2, reading);
    }
    memoizedSize = size;
    return size;
  }

  public static Session2 parseFrom(byte[] content) {
    return (Session2) new Session2().a(content, content.length);
  }
}
