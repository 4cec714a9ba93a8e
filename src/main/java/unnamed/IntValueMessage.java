/*
 * Wraps one optional int32 in field 1, with public hasValue and value fields so callers can read
 * them directly after parsing.
 */
package unnamed;

public final class IntValueMessage extends ProtoMessage {
  public boolean hasValue;
  public int value = 0;
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        case 8: {
          setValue(input.readInt32());
          break;
        }
        default: {
          if (!input.skipField(tag)) return this;
          break;
        }
      }
    }
  }

  public final IntValueMessage setValue(final int value) {
    // The flag, not a nonzero value, decides whether writeTo emits field 1, so an explicit 0 is
    // still sent.
    this.hasValue = true; this.value = value;
    return this;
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
    if (hasValue) { totalSize += ProtoOutput.computeInt32Size(1, value); }
    this.cachedSize = totalSize;
    return totalSize;
  }

  /**
   * Leaves the field unset, so the message encodes to zero bytes until setValue or parsing fills
   * it.
   */
  public IntValueMessage() {
  }

  /** kind names one of the single-value messages merged under this name; all share field 1. */
  public IntValueMessage(int kind) {
  }
}
