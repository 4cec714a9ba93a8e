/*
 * A message with no fields. mergeFrom consumes keys until a zero key or until input.b returns
 * false and keeps nothing. writeTo emits nothing, and the serialized size is always 0.
 */
package unnamed;

public final class VipLevelsRequest extends ProtoMessage {
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                default:
                    if (!input.b(key)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(cst output) {
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        this.cachedSize = 0;
        return 0;
    }
}
