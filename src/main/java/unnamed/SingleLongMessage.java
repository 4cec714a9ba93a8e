/*
 * Holds one optional 64-bit integer as field 1, decodes it from a MessageReader, writes it to a
 * MessageWriter and caches its encoded size. mergeFrom fills the value through setValue, so
 * hasValue marks presence, and writeTo and computeSize emit or count the field only when hasValue
 * is set.
 */
package unnamed;

public final class SingleLongMessage extends ProtoMessage {
  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is 1 << 3 | 0, which is field 1 as a varint.
        case 8:
          this.setValue(input.readInt64());
          continue;
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          continue;
      }
    }
  }

  private boolean hasValue;
  private long value = 0L;

  public final SingleLongMessage setValue(long value) {
    hasValue = true;
    this.value = value;
    return this;
  }

  @Override
  public final void writeTo(MessageWriter output) throws MessageWriteException {
    if (hasValue) {
      output.writeInt64(1, value);
    }
  }

  private int cachedSize = -1;

  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      computeSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSize() {
    int size = 0;
    if (hasValue) {
      size += MessageWriter.computeInt64Size(1, value);
    }
    cachedSize = size;
    return size;
  }
}
