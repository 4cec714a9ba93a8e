/*
 * Represents a point with an int kind and x, y coordinates as fields 1 to 3. Its setters flag each
 * field present so that writeTo and computeSize emit it, and Frame uses it for its origin and
 * point lists.
 */
package unnamed;

public final class Point2 extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        case 8 /* kind */: setKind(r.readInt32()); break;
        case 16 /* x */: setX(r.readInt32()); break;
        case 24 /* y */: setY(r.readInt32()); break;
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasKind;
  private boolean hasX, hasY;

  {
    kind = 0;
    x = 0;
    y = 0; }

  private int kind;
  /**
   * x and y are public, but assigning them directly leaves hasX and hasY false, so only values set
   * through setX, setY or mergeFrom are encoded.
   */
  public int x, y;

  public final Point2 setKind(int v) { hasKind = true; kind = v; return this; }
  public final Point2 setX(int v) { hasX = true; x = v; return this; }
  public final Point2 setY(int v) { hasY = true; y = v; return this; }

  @Override
  public final void writeTo(ProtoWriter o) throws ProtoWriteException {
    if (hasKind) o.writeInt32(1, kind);
    if (hasX) o.writeInt32(2, x);
    if (hasY) o.writeInt32(3, y); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    // computeInt32Size encodes a negative int as a ten-byte varint, so a kind of -1 costs 11 bytes
    // with its tag.
    if (hasKind) s += ProtoWriter.computeInt32Size(1, kind);
    if (hasX) s += ProtoWriter.computeInt32Size(2, x);
    if (hasY) s += ProtoWriter.computeInt32Size(3, y);
    return memoizedSize = s; }

  public Point2() { memoizedSize = -1; } }
