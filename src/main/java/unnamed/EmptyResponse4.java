/*
 * Carries no fields: every incoming field is skipped, nothing is written, and the size is always
 * zero.
 */
package unnamed;

public final class EmptyResponse4 extends ProtoMessage {
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(ProtoInput input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        default:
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
    // Stores the result of computeSerializedSize, which already sets cachedSize to zero, so the
    // first call fixes the cache at 0.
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
