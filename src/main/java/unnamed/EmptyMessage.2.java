/*
 * Stands for a message with no fields: mergeFrom skips every tag, writeTo emits nothing, and the
 * encoded size is zero.
 */
package unnamed;

public final class EmptyMessage extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;)
      if (!r.skipField(t)) return this;
    return this; }

  @Override
  public final void writeTo(ProtoWriter o) {}

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) memoizedSize = 0;
    return memoizedSize; }

  @Override
  public final int computeSize() { return memoizedSize = 0; }

  public EmptyMessage() { memoizedSize = -1; } }
