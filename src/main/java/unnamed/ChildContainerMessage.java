/*
 * Holds a repeated list of PlayerData messages under field 1 and converts it to and from the
 * protobuf wire format. mergeFrom appends each decoded entry, writeTo emits the entries in list
 * order, and computeSerializedSize sums the same entries so that the cached size matches what
 * writeTo produces.
 */
package unnamed;

public final class ChildContainerMessage extends ProtoMessage {
  public java.util.List<PlayerData> children = java.util.Collections.emptyList();
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        case 10: {
          PlayerData value = new PlayerData();
          input.readMessage(value);
          // The starting empty list cannot be added to, so the first entry swaps in an ArrayList
          // and later entries append to it.
          if (this.children.isEmpty()) this.children = new java.util.ArrayList<PlayerData>();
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
    for (PlayerData value : children) { output.writeMessage(1, value); }
  }

  @Override
  public final int getSerializedSize() {
    if (this.cachedSize < 0) this.computeSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int totalSize = 0;
    for (PlayerData value : children) { totalSize += ProtoOutput.computeMessageSize(1, value); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
