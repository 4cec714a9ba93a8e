/*
 * Message with no fields. mergeFrom skips every incoming field until tag 0 or a rejected tag,
 * writeTo emits nothing, and the serialized size is always zero.
 */
package unnamed;

public final class EmptyMessage7 extends ProtoMessage {
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(ProtoInput input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        default:
          // Skipped fields are not stored, so reading and then rewriting this message loses them.
          if (!input.b(tag)) {
            return this;
          } else {
            break;
          }
        case 0:
          return this;
      }
    }
  }

  @Override
  public final void writeTo(cst output) {
  }

  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      cachedSize = computeSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int cachedSize = 0;
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
