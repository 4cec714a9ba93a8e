/*
 * Holds an OperationStatus header, an int size and a repeated list of ReportSummary entries as
 * fields 1 to 3. mergeFrom decodes each tag, writeTo and computeSize walk the fields in the same
 * order, and memoizedSize caches the result for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListedEnvelope extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        case 10 /* header */: { OperationStatus v = new OperationStatus(); r.readMessage(v); hasHeader = true; header = v; break; }
        case 16 /* size */: { int v = r.readInt32(); hasSize = true; size = v; break; }
        // size is stored as read and is independent of entries.size(); nothing here checks that
        // the two agree.
        case 26 /* entries */: { ReportSummary v = new ReportSummary(); r.readMessage(v); if (entries.isEmpty()) entries = new ArrayList<>(); entries.add(v); break; }
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasHeader, hasSize;

  {
    header = null;
    size = 0;
    entries = Collections.emptyList(); }

  /**
   * header is public but hasHeader is private and raised only in mergeFrom, so assigning header
   * from outside does not make writeTo emit it.
   */
  public OperationStatus header;
  private int size;
  private List<ReportSummary> entries;

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    if (hasHeader) o.writeMessage(1, header);
    if (hasSize) o.writeInt32(2, size);
    for (var v : entries) o.writeMessage(3, v); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasHeader) s += ProtoWriter.computeMessageSize(1, header);
    if (hasSize) s += ProtoWriter.computeInt32Size(2, size);
    for (var v : entries) s += ProtoWriter.computeMessageSize(3, v);
    return memoizedSize = s; }

  public ListedEnvelope() { memoizedSize = -1; } }
