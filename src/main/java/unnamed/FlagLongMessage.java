/*
 * Decodes and encodes an optional OperationStatus in field 1 and an optional int64 in field 2.
 * Both are set only by mergeFrom or by writing the public hasChild and child directly. writeTo and
 * computeSerializedSize check the same flags in the same order.
 */
package unnamed;

public final class FlagLongMessage extends ProtoMessage {
  public boolean hasChild;
  private boolean hasValue;
  public OperationStatus child = null;
  private long value = 0l;
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        case 10: {
          OperationStatus value = new OperationStatus();
          input.readMessage(value);
          // hasChild must be set alongside child, because writeTo and computeSerializedSize look
          // only at the flag.
          this.hasChild = true; this.child = value;
          break;
        }
        // Tag 16 is field 2 with varint wire type and holds the int64.
        case 16: {
          long value = input.readInt64();
          this.hasValue = true; this.value = value;
          break;
        }
        default: {
          if (!input.skipField(tag)) return this;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(final ProtoOutput output) throws java.io.UnsupportedEncodingException, ProtoWriteException {
    if (hasChild) { output.writeMessage(1, child); }
    if (hasValue) { output.writeInt64(2, value); }
  }

  @Override
  public final int getSerializedSize() {
    if (this.cachedSize < 0) this.computeSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int totalSize = 0;
    if (hasChild) { totalSize += ProtoOutput.computeMessageSize(1, child); }
    if (hasValue) { totalSize += ProtoOutput.computeInt64Size(2, value); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
