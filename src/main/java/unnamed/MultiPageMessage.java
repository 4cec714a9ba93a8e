/*
 * Holds one optional ParameterDescriptor header in field 1 and three repeated ParameterDescriptor
 * lists in fields 2, 3 and 4. parseFrom builds a fresh message from a byte array, and mergeFrom
 * routes each decoded entry through the matching setter or adder. writeTo emits header, items,
 * extras and footers in that order. computeSerializedSize follows the same order and fills the
 * cache that getSerializedSize reads.
 */
package unnamed;

public final class MultiPageMessage extends ProtoMessage {
  private boolean hasHeader;
  public ParameterDescriptor header = null;
  public java.util.List<ParameterDescriptor> items = java.util.Collections.emptyList();
  public java.util.List<ParameterDescriptor> extras = java.util.Collections.emptyList();
  public java.util.List<ParameterDescriptor> footers = java.util.Collections.emptyList();
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited, so each one decodes into
        // a fresh ParameterDescriptor.
        case 10: {
          ParameterDescriptor value = new ParameterDescriptor();
          input.readMessage(value);
          // A second header replaces the first, while the list fields below append instead.
          setHeader(value);
          break;
        }
        case 18: {
          ParameterDescriptor value = new ParameterDescriptor();
          input.readMessage(value);
          addItem(value);
          break;
        }
        case 26: {
          ParameterDescriptor value = new ParameterDescriptor();
          input.readMessage(value);
          addExtra(value);
          break;
        }
        case 34: {
          ParameterDescriptor value = new ParameterDescriptor();
          input.readMessage(value);
          addFooter(value);
          break;
        }
        default: {
          if (!input.skipField(tag)) return this;
          break;
        }
      }
    }
  }

  public final MultiPageMessage setHeader(final ParameterDescriptor value) {
    // Null is refused so that hasHeader never marks a missing header.
    if (value == null) throw new NullPointerException();
    this.hasHeader = true; this.header = value;
    return this;
  }
  public final MultiPageMessage addItem(final ParameterDescriptor value) {
    if (value == null) throw new NullPointerException();
    // The list starts as the shared empty list, which cannot be added to, so the first item swaps
    // in an ArrayList.
    if (this.items.isEmpty()) this.items = new java.util.ArrayList<ParameterDescriptor>();
    this.items.add(value);
    return this;
  }
  public final MultiPageMessage addExtra(final ParameterDescriptor value) {
    if (value == null) throw new NullPointerException();
    if (this.extras.isEmpty()) this.extras = new java.util.ArrayList<ParameterDescriptor>();
    this.extras.add(value);
    return this;
  }
  public final MultiPageMessage addFooter(final ParameterDescriptor value) {
    if (value == null) throw new NullPointerException();
    if (this.footers.isEmpty()) this.footers = new java.util.ArrayList<ParameterDescriptor>();
    this.footers.add(value);
    return this;
  }

  public static MultiPageMessage parseFrom(final byte[] byteString) {
    // The mergeFrom variant taking an array and a length is inherited from ProtoMessage, and the
    // cast restores the concrete type. A null array throws at byteString.length before any parsing
    // starts.
    return (MultiPageMessage) new MultiPageMessage().mergeFrom(byteString, byteString.length);
  }

  @Override
  public final void writeTo(final ProtoOutput output) throws java.io.UnsupportedEncodingException, ProtoWriteException {
    if (hasHeader) { output.writeMessage(1, header); }
    // Each list entry is written under its own field tag, in list order.
    for (ParameterDescriptor value : items) { output.writeMessage(2, value); }
    for (ParameterDescriptor value : extras) { output.writeMessage(3, value); }
    for (ParameterDescriptor value : footers) { output.writeMessage(4, value); }
  }

  @Override
  public final int getSerializedSize() {
    if (this.cachedSize < 0) this.computeSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int totalSize = 0;
    if (hasHeader) { totalSize += ProtoOutput.computeMessageSize(1, header); }
    for (ParameterDescriptor value : items) { totalSize += ProtoOutput.computeMessageSize(2, value); }
    for (ParameterDescriptor value : extras) { totalSize += ProtoOutput.computeMessageSize(3, value); }
    for (ParameterDescriptor value : footers) { totalSize += ProtoOutput.computeMessageSize(4, value); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
