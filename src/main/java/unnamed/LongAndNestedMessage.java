/*
 * Carries an optional int64 in field 1 and an optional ParameterDescriptor in field 2. mergeFrom
 * routes both through setValue and setChild, the same setters a caller uses to build the message.
 * writeTo and computeSerializedSize then walk the same two flags in field order, so the cached
 * size matches the bytes written.
 */
package unnamed;

public final class LongAndNestedMessage extends ProtoMessage {
  private boolean hasValue;
  private boolean hasChild;
  private long value = 0l;
  private ParameterDescriptor child = null;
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
        // Tag 18 is field 2, length-delimited. A fresh descriptor is filled and then replaces any
        // earlier child.
        case 18: {
          ParameterDescriptor value = new ParameterDescriptor();
          input.readMessage(value);
          setChild(value);
          break;
        }
        default: {
          if (!input.skipField(tag)) return this;
          break;
        }
      }
    }
  }

  public final LongAndNestedMessage setValue(final long value) {
    this.hasValue = true; this.value = value;
    return this;
  }
  public final LongAndNestedMessage setChild(final ParameterDescriptor value) {
    // A null child is refused so that hasChild never marks a missing message.
    if (value == null) throw new NullPointerException();
    this.hasChild = true; this.child = value;
    return this;
  }

  @Override
  public final void writeTo(final ProtoOutput output) throws java.io.UnsupportedEncodingException, ProtoWriteException {
    if (hasValue) { output.writeInt64(1, value); }
    if (hasChild) { output.writeMessage(2, child); }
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
    if (hasChild) { totalSize += ProtoOutput.computeMessageSize(2, child); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
