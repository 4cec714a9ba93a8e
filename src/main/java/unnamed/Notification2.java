/*
 * Holds a title (field 1), a body (field 2), a long timestamp (field 3) and a GoodsType priority
 * (field 4), each with its own presence flag. Parsing fills the fields directly rather than
 * through setters, a(cst) writes the flagged fields in field-number order, and b() caches the
 * summed size that a() returns. parseFrom parses a whole byte array into a new instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Notification2 extends csw {
  private boolean hasTitle;
  private boolean hasBody;
  private boolean hasTimestamp;
  private boolean hasPriority;
  private GoodsType priority;
  /**
   * Public and assignable, but hasTitle is private and set only by parsing, so a title assigned
   * from outside is neither written nor counted; the same holds for body.
   */
  public String title = "";
  public String body = "";
  private long timestamp = 0L;

  public Notification2() {}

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
          String value = input.e();
          hasTitle = true;
          title = value;
          break;
        }
        case 18: {
          String value = input.e();
          hasBody = true;
          body = value;
          break;
        }
        case 24: {
          long value = input.b();
          hasTimestamp = true;
          timestamp = value;
          break;
        }
        // Tag 32 is field 4 as a varint; a number that GoodsType.fromNumber maps to null is
        // skipped, and priority keeps its earlier state.
        case 32: {
          int rawValue = input.h();
          GoodsType value = GoodsType.fromNumber(rawValue);
          if (value != null) {
            if (value == null) {
              throw new NullPointerException();
            }
            hasPriority = true;
            priority = value;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasTitle) {
      output.a(1, title);
    }
    if (hasBody) {
      output.a(2, body);
    }
    if (hasTimestamp) {
      output.a(3, timestamp);
    }
    if (hasPriority) {
      output.b(4, priority.getNumber());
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
    if (hasTitle) {
      size += cst.b(1, title);
    }
    if (hasBody) {
      size += cst.b(2, body);
    }
    if (hasTimestamp) {
      size += cst.b(3, timestamp);
    }
    if (hasPriority) {
      size += cst.d(4, priority.getNumber());
    }
    memoizedSize = size;
    return size;
  }

  public static Notification2 parseFrom(byte[] content) {
    return (Notification2) new Notification2().a(content, content.length);
  }
}
