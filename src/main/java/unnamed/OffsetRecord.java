/*
 * Encodes a 64-bit offset and a string name as fields 1 and 2. The setters raise the presence
 * flags that writeTo and computeSize check, and the encoded length is cached.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class OffsetRecord extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        case 8 /* offset */: setOffset(r.readInt64()); break;
        case 18 /* name */: setName(r.readString()); break;
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasOffset, hasName;

  {
    offset = 0L;
    // name starts empty with hasName false, so a default record writes no field 2.
    name = ""; }

  private long offset;
  private String name;

  public final OffsetRecord setOffset(long v) { hasOffset = true; offset = v; return this; }

  public final OffsetRecord setName(String v) { hasName = true; name = v; return this; }

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    if (hasOffset) o.writeInt64(1, offset);
    if (hasName) o.writeString(2, name); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasOffset) s += ProtoWriter.computeInt64Size(1, offset);
    // computeStringSize counts tag, length prefix and UTF-8 bytes, so the name "ab" adds 1 + 1 + 2
    // = 4.
    if (hasName) s += ProtoWriter.computeStringSize(2, name);
    return memoizedSize = s; }

  public OffsetRecord() { memoizedSize = -1; } }
