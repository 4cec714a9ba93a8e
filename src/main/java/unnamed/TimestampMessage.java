/*
 * Wraps one optional int64 in field 1, parsed from tag 8 through setValue and encoded only when
 * hasValue is set. An unset message writes nothing and has size 0.
 */
package unnamed;

public final class TimestampMessage extends ProtoMessage {
  private boolean hasValue;
  private long value = 0l;
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        case 8: {
          setValue(input.readInt64());
          break;
        }
        default: {
          if (!input.skipField(tag)) return this;
          break;
        }
      }
    }
  }

  public final TimestampMessage setValue(final long value) {
    // hasValue is what writeTo checks, so a value of 0 set here is still written.
    this.hasValue = true; this.value = value;
    return this;
  }

  @Override
  public final void writeTo(final ProtoOutput output) throws ProtoWriteException {
    if (hasValue) { output.writeInt64(1, value); }
  }

  @Override
  public final int getSerializedSize() {
    if (this.cachedSize < 0) this.computeSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int totalSize = 0;
    // Only field 1 contributes, so the size is either 0 or the tag byte plus the varint length.
    if (hasValue) { totalSize += ProtoOutput.computeInt64Size(1, value); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
