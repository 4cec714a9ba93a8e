/*
 * Wraps one optional int32 in field 1, and parsing is the only way to fill it here since the class
 * has no setter. mergeFrom reads the value from tag 8, and writeTo and computeSerializedSize emit
 * and size it only when hasValue is set.
 */
package unnamed;

public final class IntFieldMessage extends ProtoMessage {
  private boolean hasValue;
  private int value = 0;
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        case 8: {
          int value = input.readInt32();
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
  public final void writeTo(final ProtoOutput output) throws ProtoWriteException {
    if (hasValue) { output.writeInt32(1, value); }
  }

  @Override
  public final int getSerializedSize() {
    if (this.cachedSize < 0) this.computeSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int totalSize = 0;
    // Under standard protobuf encoding a value of 5 costs 2 bytes: one tag byte and one varint
    // byte.
    if (hasValue) { totalSize += ProtoOutput.computeInt32Size(1, value); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
