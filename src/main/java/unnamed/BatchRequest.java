/*
 * Holds a count, a size, a repeated list of ParameterDescriptor items, two boolean flags and
 * repeated string tags. mergeFrom decodes these from a ProtoReader, storing values through setters
 * or directly, and each presence flag decides whether writeTo and computeSize emit its scalar.
 * Repeated fields are written and sized element by element, in the same field order, so the cached
 * length matches the bytes written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchRequest extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    // A tag is the field number shifted left by three plus the wire type, so 26 is field 3
    // length-delimited and 50 is field 6 length-delimited; readTag returning 0 ends the loop.
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        case 8 /* count */: setCount(r.readInt32()); break;
        case 16 /* size */: { int v = r.readInt32(); hasSize = true; size = v; break; }
        case 26 /* item */: { ParameterDescriptor v = new ParameterDescriptor(); r.readMessage(v); addItem(v); break; }
        case 32 /* flag_x */: setFlagX(r.readBool()); break;
        case 40 /* flag_y */: setFlagY(r.readBool()); break;
        case 50 /* tags */: { String v = r.readString(); if (tags.isEmpty()) tags = new ArrayList<>(); tags.add(v); break; }
        // Unknown tags are skipped; when skipField returns false, parsing stops and the message
        // merged so far is returned.
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasCount;
  private boolean hasSize;
  private boolean hasFlagX, hasFlagY;

  {
    // Repeated fields start as the shared immutable empty list, which is swapped for an ArrayList
    // on the first add because adding to it directly would throw.
    count = 0;
    size = 0;
    items = Collections.emptyList();
    flagX = false;
    flagY = false;
    tags = Collections.emptyList(); }

  private int count, size;
  private List<ParameterDescriptor> items;
  private boolean flagX, flagY;
  private List<String> tags;

  public final BatchRequest setCount(int v) { hasCount = true; count = v; return this; }

  public final BatchRequest addItem(ParameterDescriptor v) {
    if (v == null) throw new NullPointerException();
    if (items.isEmpty()) items = new ArrayList<>();
    items.add(v);
    return this; }

  public final BatchRequest setFlagX(boolean v) { hasFlagX = true; flagX = v; return this; }
  public final BatchRequest setFlagY(boolean v) { hasFlagY = true; flagY = v; return this; }

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    if (hasCount) o.writeInt32(1, count);
    if (hasSize) o.writeInt32(2, size);
    for (var v : items) o.writeMessage(3, v);
    if (hasFlagX) o.writeBool(4, flagX);
    if (hasFlagY) o.writeBool(5, flagY);
    for (var v : tags) o.writeString(6, v); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    // memoizedSize starts at -1, so the first call computes the size and later calls return the
    // cached value; only computeSize refreshes it.
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasCount) s += ProtoWriter.computeInt32Size(1, count);
    if (hasSize) s += ProtoWriter.computeInt32Size(2, size);
    for (var v : items) s += ProtoWriter.computeMessageSize(3, v);
    // tag plus one byte for the boolean value
    if (hasFlagX) s += ProtoWriter.computeTagSize(4) + 1;
    if (hasFlagY) s += ProtoWriter.computeTagSize(5) + 1;
    int d = 0;
    for (var v : tags) d += ProtoWriter.computeStringSizeNoTag(v);
    // Field 6 with wire type 2 gives tag 50, which fits one varint byte, so each string adds one
    // tag byte to its length-prefixed size; tags "a" and "bc" give 2 + 3 + 2 = 7.
    s += d + tags.size() * 1;
    return memoizedSize = s; }

  public BatchRequest() { memoizedSize = -1; } }
