/*
 * Wraps an int id and a nested MultiPageMessage as fields 1 and 2, decoding them in mergeFrom,
 * writing each only when its presence flag is set, and caching the encoded length in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DetailedRecord extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        case 8 /* id */: { int v = r.readInt32(); hasId = true; id = v; break; }
        // A fresh MultiPageMessage is filled per occurrence, so a second field 2 replaces the
        // earlier detail rather than merging into it.
        case 18 /* detail */: { MultiPageMessage v = new MultiPageMessage(); r.readMessage(v); hasDetail = true; detail = v; break; }
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasId, hasDetail;

  {
    id = 0;
    detail = null; }

  private int id;
  private MultiPageMessage detail;

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    if (hasId) o.writeInt32(1, id);
    if (hasDetail) o.writeMessage(2, detail); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasId) s += ProtoWriter.computeInt32Size(1, id);
    if (hasDetail) s += ProtoWriter.computeMessageSize(2, detail);
    return memoizedSize = s; }

  public DetailedRecord() { memoizedSize = -1; } }
