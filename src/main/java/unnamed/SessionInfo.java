/*
 * Holds a session record and converts it to and from protocol buffer wire format as fields 1 to 5;
 * RoomEvent parses it as its field 8. The record holds an id string, an int count, ints named
 * first and second, and a long named third. Only mergeFrom and setCount raise the has-flags that
 * writeTo and computeSerializedSize test.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SessionInfo extends ResponseData {

  private String id = "";

  private boolean hasId;

  private int count;

  private boolean hasCount;

  private int first;

  private boolean hasFirst;

  private int second;

  private boolean hasSecond;

  private long third;

  private boolean hasThird;

  /**
   * Sets the numbers to zero and byteSize to -1, the value that tells getSerializedSize that no
   * size is cached yet.
   */
  public SessionInfo() {
    count = 0;
    second = 0;
    first = 0;
    third = 0L;
    byteSize = -1;
  }

  @Override
  public final ResponseData mergeFrom(final css input) {
    for (;;) {
      int i = input.a();
      switch (i) {
        case 0:
          return this;
        case 10:
          id = input.e();
          hasId = true;
          break;
        case 16:
          setCount(input.h());
          break;
        case 24:
          first = input.h();
          hasFirst = true;
          break;
        case 32:
          second = input.h();
          hasSecond = true;
          break;
        // Tag 40 is field 5 as a varint (5 × 8 + 0). The value from b() goes into the long third.
        case 40:
          third = input.b();
          hasThird = true;
          break;
        default:
          if (!input.b(i)) {
            return this;
          }
          break;
        }
    }
  }

  /**
   * Raises hasCount as well, so field 2 is written even when count is zero.
   */
  public final SessionInfo setCount(int count) {
    hasCount = true;
    this.count = count;
    return this;
  }

  @Override
  public final void writeTo(final cst output)
    throws UnsupportedEncodingException, bxb {
    if (hasId) {
      output.a(1, id);
    }
    if (hasCount) {
      output.a(2, count);
    }
    if (hasFirst) {
      output.a(3, first);
    }
    if (hasSecond) {
      output.a(4, second);
    }
    if (hasThird) {
      output.a(5, third);
    }
  }

  private int byteSize;

  @Override
  public final int getSerializedSize() {
    if (byteSize < 0) {
      computeSerializedSize();
    }
    return byteSize;
  }

  /**
   * Uses cst.c for the int fields and cst.b for the long, matching the value types that writeTo
   * passes.
   */
  @Override
  public final int computeSerializedSize() {
    int i = 0;
    if (hasId) {
      i += cst.b(1, id);
    }
    if (hasCount) {
      i += cst.c(2, count);
    }
    if (hasFirst) {
      i += cst.c(3, first);
    }
    if (hasSecond) {
      i += cst.c(4, second);
    }
    if (hasThird) {
      i += cst.b(5, third);
    }
    byteSize = i;
    return i;
  }
}
