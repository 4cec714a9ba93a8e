package unnamed;

/**
 * Holds one OperationStatus as field 1. It is written only when hasChild is set, and only parsing
 * sets it.
 */
public final class NestedMessage extends ProtoMessage {
  private boolean hasChild;
  private OperationStatus child = null;
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        // Tag 10 is field 1 length-delimited. A second occurrence replaces the child instead of
        // merging.
        case 10: {
          OperationStatus value = new OperationStatus();
          input.readMessage(value);
          this.hasChild = true; this.child = value;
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
    this.cachedSize = totalSize;
    return totalSize;
  }

}
