/*
 * Holds a status code enum as field 1 and a message string as field 2, both optional. They use the
 * same read, write and cached-size flow as the other messages.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ResultStatus extends ProtoMessage {
  private boolean hasStatus;
  /**
   * Null until a known code is read. writeTo and computeSerializedSize call getNumber on it only
   * when hasStatus is true.
   */
  public StatusCode5 status;
  private boolean hasMessage;
  public String message = "";
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(ProtoInput input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        default:
          if (!input.b(tag)) {
            return this;
          } else {
            break;
          }
        case 0:
          return this;
        case 8:
          // The number read with input.h() is mapped through StatusCode5. A code it does not list,
          // such as 2, leaves status unset and is dropped.
          int readInt32 = input.h();
          final StatusCode5 fromNumber = StatusCode5.fromNumber(readInt32);
          if (fromNumber != null) {
            if (fromNumber == null) {
              throw new NullPointerException();
            }
            hasStatus = true;
            status = fromNumber;
            break;
          }
          break;
        case 18:
          message = input.e();
          hasMessage = true;
          break;
      }
    }
  }

  @Override
  public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
    if (hasStatus) {
      output.b(1, status.getNumber());
    }
    if (hasMessage) {
      output.a(2, message);
    }
  }

  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      computeSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int cachedSize = 0;
    if (hasStatus) {
      cachedSize += cst.d(1, status.getNumber());
    }
    if (hasMessage) {
      cachedSize += cst.b(2, message);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
