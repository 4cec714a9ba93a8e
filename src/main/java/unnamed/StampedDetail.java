/*
 * Couples a 64-bit stamp with a nested MultiPageMessage detail as fields 1 and 2, decoding them in
 * mergeFrom, writing only flagged fields, and caching the encoded length in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StampedDetail extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        case 8 /* stamp */: { long v = r.readInt64(); hasStamp = true; stamp = v; break; }
        // A later field-2 occurrence replaces detail with a new object rather than merging into
        // the earlier one.
        case 18 /* detail */: { MultiPageMessage v = new MultiPageMessage(); r.readMessage(v); hasDetail = true; detail = v; break; }
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasStamp, hasDetail;

  {
    stamp = 0L;
    detail = null; }

  private long stamp;
  private MultiPageMessage detail;

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    if (hasStamp) o.writeInt64(1, stamp);
    if (hasDetail) o.writeMessage(2, detail); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasStamp) s += ProtoWriter.computeInt64Size(1, stamp);
    // computeMessageSize covers the tag, the length prefix and the nested message's own size.
    if (hasDetail) s += ProtoWriter.computeMessageSize(2, detail);
    return memoizedSize = s; }

  public StampedDetail() { memoizedSize = -1; } }
