/*
 * Carries a nested OperationStatus header and a 64-bit sequence as fields 1 and 2. mergeFrom
 * decodes them, writeTo and computeSize emit only fields whose presence flag is set, and the
 * encoded length is cached for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Envelope extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        // Goes through setHeader so hasHeader is raised with the value; writeTo reads hasHeader,
        // not header, to decide whether field 1 is written, so code assigning the public fields
        // directly must keep both in step.
        case 10 /* header */: { OperationStatus v = new OperationStatus(); r.readMessage(v); setHeader(v); break; }
        case 16 /* sequence */: { long v = r.readInt64(); hasSequence = true; sequence = v; break; }
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasSequence;

  { header = null; }

  public boolean hasHeader;
  public OperationStatus header;
  private long sequence;

  /**
   * Rejects null, so this path never pairs a raised hasHeader with a null header.
   */
  public final Envelope setHeader(OperationStatus v) {
    if (v == null) throw new NullPointerException();
    hasHeader = true;
    header = v;
    return this; }

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    if (hasHeader) o.writeMessage(1, header);
    if (hasSequence) o.writeInt64(2, sequence); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasHeader) s += ProtoWriter.computeMessageSize(1, header);
    if (hasSequence) s += ProtoWriter.computeInt64Size(2, sequence);
    return memoizedSize = s; }

  public Envelope() { memoizedSize = -1; } }
