/*
 * Decodes and encodes an optional OperationStatus in field 1, an optional int64 tableId in field 2
 * and an optional ParameterDescriptor in field 3. The data fields are public, but their presence
 * flags are private and set only by mergeFrom, so values reach writeTo only after being parsed.
 * computeSerializedSize checks the same flags in the same order as writeTo.
 */
package unnamed;

public final class TripleFieldMessage extends ProtoMessage {
  private boolean hasChild;
  private boolean hasTableId;
  private boolean hasExtra;
  public OperationStatus child = null;
  public long tableId = 0l;
  public ParameterDescriptor extra = null;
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
          this.hasChild = true; this.child = value;
          break;
        }
        // Tag 16 is field 2 with varint wire type, and a repeated occurrence overwrites the
        // earlier tableId.
        case 16: {
          long tableId = input.readInt64();
          this.hasTableId = true; this.tableId = tableId;
          break;
        }
        // Tag 26 is field 3, length-delimited, and decodes into a fresh ParameterDescriptor.
        case 26: {
          ParameterDescriptor value = new ParameterDescriptor();
          input.readMessage(value);
          this.hasExtra = true; this.extra = value;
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
    // An explicit 0 is written when hasTableId is set, so absent and zero stay distinct on the wire.
    if (hasTableId) { output.writeInt64(2, tableId); }
    if (hasExtra) { output.writeMessage(3, extra); }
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
    // This must use the same condition as writeTo, including the zero case, or the reported size
    // would differ from what writeTo writes.
    if (hasTableId) { totalSize += ProtoOutput.computeInt64Size(2, tableId); }
    if (hasExtra) { totalSize += ProtoOutput.computeMessageSize(3, extra); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
