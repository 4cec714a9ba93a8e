/*
 * Carries a name string as field 1 and a 64-bit timestamp as field 2, and converts them to and
 * from wire form.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ProgressEvent extends ProtoMessage {
  private boolean hasName;
  private String name = "";
  /**
   * Public flag: writeTo emits the timestamp whenever this is true, even when the value is 0.
   */
  public boolean hasTimestamp;
  public long timestamp = 0L;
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
        case 10:
          this.name = input.e();
          hasName = true;
          break;
        case 16:
          // Tag 16 is field 2 with the varint wire type, and input.b() supplies the long value.
          this.timestamp = input.b();
          hasTimestamp = true;
          break;
      }
    }
  }

  @Override
  public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
    // Only mergeFrom sets hasName in this class, so the name is written only after it was read.
    if (hasName) {
      output.a(1, this.name);
    }
    if (hasTimestamp) {
      output.a(2, this.timestamp);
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
    if (hasName) {
      cachedSize += cst.b(1, this.name);
    }
    if (hasTimestamp) {
      cachedSize += cst.b(2, this.timestamp);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
