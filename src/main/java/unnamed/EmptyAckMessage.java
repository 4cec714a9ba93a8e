/*
 * Fieldless message: mergeFrom consumes and discards every field until tag 0 or a failed skip.
 * writeTo writes nothing, and both size methods report 0.
 */
package unnamed;

public final class EmptyAckMessage extends ProtoMessage {
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Every tag is treated as unknown, since no fields are declared.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(cst output) {
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            // Set directly to 0, the same value computeSerializedSize returns.
            this.cachedSize = 0;
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        this.cachedSize = 0;
        return 0;
    }
}
