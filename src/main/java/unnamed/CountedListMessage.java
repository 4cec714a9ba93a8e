/*
 * Carries an optional int32 count in field 1 and a repeated ParameterDescriptor list in field 2.
 * Parsing goes through setCount and addItem, the same methods callers use to build a message, so a
 * decoded message and a built one end in the same state. writeTo and computeSerializedSize each
 * walk count and then items, and they must stay in step for the cached size to be correct.
 */
package unnamed;

public final class CountedListMessage extends ProtoMessage {
  private boolean hasCount;
  private int count = 0;
  private java.util.List<ParameterDescriptor> items = java.util.Collections.emptyList();
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        // Tag 8 is field 1 with varint wire type, and tag 18 below is field 2, length-delimited.
        case 8: {
          setCount(input.readInt32());
          break;
        }
        case 18: {
          ParameterDescriptor value = new ParameterDescriptor();
          input.readMessage(value);
          addItem(value);
          break;
        }
        default: {
          if (!input.skipField(tag)) return this;
          break;
        }
      }
    }
  }

  public final CountedListMessage setCount(final int value) {
    this.hasCount = true; this.count = value;
    return this;
  }
  public final CountedListMessage addItem(final ParameterDescriptor value) {
    // Null is refused here because writeTo encodes every list entry.
    if (value == null) throw new NullPointerException();
    if (this.items.isEmpty()) this.items = new java.util.ArrayList<ParameterDescriptor>();
    this.items.add(value);
    return this;
  }

  @Override
  public final void writeTo(final ProtoOutput output) throws java.io.UnsupportedEncodingException, ProtoWriteException {
    if (hasCount) { output.writeInt32(1, count); }
    for (ParameterDescriptor value : items) { output.writeMessage(2, value); }
  }

  @Override
  public final int getSerializedSize() {
    if (this.cachedSize < 0) this.computeSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int totalSize = 0;
    if (hasCount) { totalSize += ProtoOutput.computeInt32Size(1, count); }
    for (ParameterDescriptor value : items) { totalSize += ProtoOutput.computeMessageSize(2, value); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
