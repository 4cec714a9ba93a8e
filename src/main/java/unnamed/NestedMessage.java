package unnamed;

/**
 * Holds one OperationStatus as field 1. It is written only when hasChild is set, and only parsing
 * sets it. As a card of ProtoPayloadMessage (the durak game state) it carries rank and suit, fields
 * 2 and 3 (numbers chosen for GameTable, which reads them; -1 rank marks an undefended attack).
 */
public final class NestedMessage extends ProtoMessage {
  private boolean hasChild;
  public OperationStatus child = null;
  public boolean hasRank, hasSuit;
  public int rank, suit;
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; 
        // Tag 10 is field 1 length-delimited. A second occurrence replaces the child instead of
        // merging.
        case 10: {
          OperationStatus value = new OperationStatus();
          input.readMessage(value);
          this.hasChild = true; this.child = value;
          break;
        }
        case 16: rank = input.readInt32(); hasRank = true; break;
        case 24: suit = input.readInt32(); hasSuit = true; break;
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
    if (hasRank) { output.writeInt32(2, rank); }
    if (hasSuit) { output.writeInt32(3, suit); }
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
    if (hasRank) { totalSize += ProtoOutput.computeInt32Size(2, rank); }
    if (hasSuit) { totalSize += ProtoOutput.computeInt32Size(3, suit); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
