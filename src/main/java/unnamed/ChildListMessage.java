/*
 * Decodes and encodes a message with one optional OperationStatus in field 1 and a repeated
 * ParameterSet list in field 2. mergeFrom fills both from tags 10 and 18, and writeTo emits field
 * 1 before the list. computeSerializedSize walks the same fields to fill the size cache that
 * getSerializedSize reads.
 */
package unnamed;

public final class ChildListMessage extends ProtoMessage {
  private boolean hasChild;
  private OperationStatus child = null;
  private java.util.List<ParameterSet> children = java.util.Collections.emptyList();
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
          // A second field-1 entry replaces the earlier child instead of merging into it, and
          // hasChild is what makes writeTo emit it.
          this.hasChild = true; this.child = value;
          break;
        }
        case 18: {
          ParameterSet value = new ParameterSet();
          input.readMessage(value);
          // The shared empty list is swapped for an ArrayList on first use so that add succeeds.
          if (this.children.isEmpty()) this.children = new java.util.ArrayList<ParameterSet>();
          this.children.add(value);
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
    for (ParameterSet value : children) { output.writeMessage(2, value); }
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
    for (ParameterSet value : children) { totalSize += ProtoOutput.computeMessageSize(2, value); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
