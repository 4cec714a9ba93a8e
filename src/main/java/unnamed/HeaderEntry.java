/*
 * Pairs a nested OperationStatus header with a nested ReportSummary entry as fields 1 and 2,
 * decoding each into a fresh object, writing only fields flagged present, and caching the encoded
 * length.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class HeaderEntry extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        // Neither field has a setter; mergeFrom is the only code here that raises hasHeader and
        // hasEntry, so an instance built with the constructor alone encodes to zero bytes.
        case 10 /* header */: { OperationStatus v = new OperationStatus(); r.readMessage(v); hasHeader = true; header = v; break; }
        case 18 /* entry */: { ReportSummary v = new ReportSummary(); r.readMessage(v); hasEntry = true; entry = v; break; }
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasHeader, hasEntry;

  {
    header = null;
    entry = null; }

  private OperationStatus header;
  private ReportSummary entry;

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    if (hasHeader) o.writeMessage(1, header);
    if (hasEntry) o.writeMessage(2, entry); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasHeader) s += ProtoWriter.computeMessageSize(1, header);
    if (hasEntry) s += ProtoWriter.computeMessageSize(2, entry);
    return memoizedSize = s; }

  public HeaderEntry() { memoizedSize = -1; } }
