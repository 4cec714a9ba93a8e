/*
 * Decodes, encodes and sizes a message of sixteen fields: an enum kind, scalar ints, a 64-bit
 * stamp, two booleans, one Point2 origin, and repeated Point2 and integer lists. mergeFrom maps
 * each tag to its field, storing through setters or directly. writeTo and computeSize walk fields
 * 1 to 16 in the same order, emitting scalars only when flagged and lists element by element.
 * parseFrom builds a fresh Frame from a byte array through the base class's mergeFrom.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Frame extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        // When fromNumber returns null, the value is dropped, leaving kind and hasKind unchanged
        // instead of failing the parse.
        case 8 /* kind */: { EventKind v = EventKind.fromNumber(r.readInt32()); if (v != null) setKind(v); break; }
        case 16 /* revision */: { int v = r.readInt32(); hasRevision = true; revision = v; break; }
        case 26 /* points */: { Point2 v = new Point2(); r.readMessage(v); if (points.isEmpty()) points = new ArrayList<>(); points.add(v); break; }
        // readUInt32 results are held in a signed Java int, so values above Integer.MAX_VALUE read
        // as negative here.
        case 32 /* width */: { int v = r.readUInt32(); hasWidth = true; width = v; break; }
        case 40 /* count */: { int v = r.readUInt32(); hasCount = true; count = v; break; }
        case 50 /* origin */: { Point2 v = new Point2(); r.readMessage(v); hasOrigin = true; origin = v; break; }
        case 56 /* length */: { int v = r.readUInt32(); hasLength = true; length = v; break; }
        case 64 /* depth */: setDepth(r.readUInt32()); break;
        case 74 /* children */: { Point2 v = new Point2(); r.readMessage(v); addChild(v); break; }
        case 82 /* tails */: { Point2 v = new Point2(); r.readMessage(v); addTail(v); break; }
        case 88 /* codes */: { int v = r.readUInt32(); if (codes.isEmpty()) codes = new ArrayList<>(); codes.add(v); break; }
        case 96 /* extras */: { int v = r.readUInt32(); if (extras.isEmpty()) extras = new ArrayList<>(); extras.add(v); break; }
        case 104 /* flag_m */: setFlag(r.readBool()); break;
        case 112 /* stamp */: setStamp(r.readInt64()); break;
        case 120 /* seed */: setSeed(r.readUInt32()); break;
        // Field 16 gives varint tag 16 << 3 = 128, which takes two bytes; this case raises
        // hasFlag, the flag writeTo checks for field 16.
        case 128 /* flag_o */: { boolean v = r.readBool(); hasFlag = true; flagO = v; break; }
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasKind;
  private boolean hasRevision;
  /**
   * hasCount is public and, like hasRevision and hasWidth, is raised only by mergeFrom here, so
   * code filling a Frame by hand must set the flag itself for count to be written.
   */
  public boolean hasCount;
  private boolean hasWidth, hasOrigin, hasLength, hasDepth;
  private boolean hasFlagM, hasStamp, hasSeed, hasFlag;

  {
    kind = null;
    revision = 0;
    points = Collections.emptyList();
    width = 0;
    count = 0;
    origin = null;
    length = 0;
    depth = 0;
    children = Collections.emptyList();
    tails = Collections.emptyList();
    codes = Collections.emptyList();
    extras = Collections.emptyList();
    flagM = false;
    stamp = 0L;
    seed = 0;
    flagO = false; }

  public EventKind kind;
  private int revision;
  public List<Point2> points;
  public int width, count;
  public Point2 origin;
  public int length;
  public int depth;
  public List<Point2> children, tails;
  public List<Integer> codes, extras;
  public boolean flagM;
  public long stamp;
  private int seed;
  public boolean flagO;

  public final Frame setKind(EventKind v) {
    if (v == null) throw new NullPointerException();
    hasKind = true;
    kind = v;
    return this; }

  public final Frame setDepth(int v) { hasDepth = true; depth = v; return this; }

  /**
   * Indexes straight into the list, so an out-of-range i throws IndexOutOfBoundsException,
   * including on the initial empty list.
   */
  public final Point2 getChild(int i) { return children.get(i); }

  public final Frame addChild(Point2 v) {
    if (v == null) throw new NullPointerException();
    if (children.isEmpty()) children = new ArrayList<>();
    children.add(v);
    return this; }

  public final Point2 getTail(int i) { return tails.get(i); }

  public final Frame addTail(Point2 v) {
    if (v == null) throw new NullPointerException();
    if (tails.isEmpty()) tails = new ArrayList<>();
    tails.add(v);
    return this; }

  public final Frame setFlag(boolean v) { hasFlagM = true; flagM = v; return this; }
  public final Frame setStamp(long v) { hasStamp = true; stamp = v; return this; }
  public final Frame setSeed(int v) { hasSeed = true; seed = v; return this; }

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    // hasKind is raised only by setKind, which rejects null, so kind holds a value for getNumber
    // on that path.
    if (hasKind) o.writeEnum(1, kind.getNumber());
    if (hasRevision) o.writeInt32(2, revision);
    for (var v : points) o.writeMessage(3, v);
    if (hasWidth) o.writeInt32(4, width);
    if (hasCount) o.writeInt32(5, count);
    if (hasOrigin) o.writeMessage(6, origin);
    if (hasLength) o.writeInt32(7, length);
    if (hasDepth) o.writeInt32(8, depth);
    for (var v : children) o.writeMessage(9, v);
    for (var v : tails) o.writeMessage(10, v);
    for (var v : codes) o.writeInt32(11, v);
    for (var v : extras) o.writeInt32(12, v);
    if (hasFlagM) o.writeBool(13, flagM);
    if (hasStamp) o.writeInt64(14, stamp);
    if (hasSeed) o.writeInt32(15, seed);
    if (hasFlag) o.writeBool(16, flagO); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasKind) s += ProtoWriter.computeEnumSize(1, kind.getNumber());
    if (hasRevision) s += ProtoWriter.computeInt32Size(2, revision);
    for (var v : points) s += ProtoWriter.computeMessageSize(3, v);
    if (hasWidth) s += ProtoWriter.computeInt32Size(4, width);
    if (hasCount) s += ProtoWriter.computeInt32Size(5, count);
    if (hasOrigin) s += ProtoWriter.computeMessageSize(6, origin);
    if (hasLength) s += ProtoWriter.computeInt32Size(7, length);
    if (hasDepth) s += ProtoWriter.computeInt32Size(8, depth);
    for (var v : children) s += ProtoWriter.computeMessageSize(9, v);
    for (var v : tails) s += ProtoWriter.computeMessageSize(10, v);
    // repeated values: payload sizes plus one tag byte each
    int d = 0;
    for (var v : codes) d += ProtoWriter.computeInt32SizeNoTag(v);
    // Fields 11 and 12 give tags 88 and 96, both below 128, so one byte each; codes [1, 300] cost
    // 1 + 2 payload bytes plus 2 tag bytes, 5 in all.
    s += d + codes.size() * 1;
    d = 0;
    for (var v : extras) d += ProtoWriter.computeInt32SizeNoTag(v);
    s += d + extras.size() * 1;
    // tag plus one byte for the boolean value
    if (hasFlagM) s += ProtoWriter.computeTagSize(13) + 1;
    if (hasStamp) s += ProtoWriter.computeInt64Size(14, stamp);
    if (hasSeed) s += ProtoWriter.computeInt32Size(15, seed);
    // Field 16's tag needs two bytes, so computeTagSize is used instead of a fixed count; with the
    // value byte, the flag costs 3.
    if (hasFlag) s += ProtoWriter.computeTagSize(16) + 1;
    return memoizedSize = s; }

  /**
   * -1 marks the size as not yet computed for getSerializedSize.
   */
  public Frame() { memoizedSize = -1; }

  /**
   * A null array throws NullPointerException at x.length before any decoding.
   */
  public static Frame parseFrom(byte[] x) {
    return (Frame) new Frame().mergeFrom(x, x.length); } }
