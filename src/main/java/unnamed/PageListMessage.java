/*
 * Decodes and encodes an optional OperationStatus in field 1, a repeated ReportSummary list in
 * field 2 and an optional int64 in field 3. The public page and entries fields are filled only by
 * mergeFrom here. writeTo and computeSerializedSize walk fields 1, 2 and 3 in order, and they must
 * list the same fields so that the cached size matches the written bytes.
 */
package unnamed;

public final class PageListMessage extends ProtoMessage {
  private boolean hasPage;
  private boolean hasTimestamp;
  public OperationStatus page = null;
  public java.util.List<ReportSummary> entries = java.util.Collections.emptyList();
  private long timestamp = 0l;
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
          // hasPage is private and set only here, so a page assigned directly through the public
          // field is not written.
          this.hasPage = true; this.page = value;
          break;
        }
        case 18: {
          ReportSummary value = new ReportSummary();
          input.readMessage(value);
          // The first entry replaces the shared empty list with an ArrayList that can grow.
          if (this.entries.isEmpty()) this.entries = new java.util.ArrayList<ReportSummary>();
          this.entries.add(value);
          break;
        }
        case 24: {
          long value = input.readInt64();
          this.hasTimestamp = true; this.timestamp = value;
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
    if (hasPage) { output.writeMessage(1, page); }
    for (ReportSummary value : entries) { output.writeMessage(2, value); }
    if (hasTimestamp) { output.writeInt64(3, timestamp); }
  }

  @Override
  public final int getSerializedSize() {
    if (this.cachedSize < 0) this.computeSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int totalSize = 0;
    if (hasPage) { totalSize += ProtoOutput.computeMessageSize(1, page); }
    for (ReportSummary value : entries) { totalSize += ProtoOutput.computeMessageSize(2, value); }
    if (hasTimestamp) { totalSize += ProtoOutput.computeInt64Size(3, timestamp); }
    this.cachedSize = totalSize;
    return totalSize;
  }

}
