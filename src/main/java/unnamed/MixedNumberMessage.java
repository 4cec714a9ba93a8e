/*
 * Holds three optional numbers, each with its own presence flag: an int64 in field 1, an int32 in
 * field 2 and an int64 in field 3. Fields 1 and 2 are set through setValue and setCount, and field
 * 3 only by parsing. writeTo and computeSerializedSize visit the three fields in the same order.
 */
package unnamed;

public final class MixedNumberMessage extends ProtoMessage {
  private boolean hasValue;
  private boolean hasCount;
  private boolean hasTotal;
  private long value = 0l;
  private int count = 0;
  private long total = 0l;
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
        case 16: {
          setCount(input.readInt32());
          break;
        }
        // Tag 24 is field 3 with varint wire type, and tags 8 and 16 above are fields 1 and 2.
        case 24: {
          long value = input.readInt64();
          this.hasTotal = true; this.total = value;
          break;
        }
        default: {
          if (!input.skipField(tag)) return this;
          break;
        }
      }
    }
  }

  public final MixedNumberMessage setValue(final long value) {
    this.hasValue = true; this.value = value;
    return this;
  }
  public final MixedNumberMessage setCount(final int value) {
    this.hasCount = true; this.count = value;
    return this;
  }

  @Override
  public final void writeTo(final ProtoOutput output) throws ProtoWriteException {
    if (hasValue) { output.writeInt64(1, value); }
    // Each field is written only when its flag is set, so a zero that was explicitly set is still
    // sent.
    if (hasCount) { output.writeInt32(2, count); }
    if (hasTotal) { output.writeInt64(3, total); }
  }

  @Override
  public final int getSerializedSize() {
    if (this.cachedSize < 0) this.computeSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int totalSize = 0;
    if (hasValue) { totalSize += ProtoOutput.computeInt64Size(1, value); }
    if (hasCount) { totalSize += ProtoOutput.computeInt32Size(2, count); }
    if (hasTotal) { totalSize += ProtoOutput.computeInt64Size(3, total); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
