/*
 * Message with no fields of its own. Parsing reads and skips every tag until a zero tag or a
 * failed skip. Writing emits nothing, and the serialized size is always zero.
 */
package unnamed;

public final class EmptyRequest7 extends ProtoMessage {
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
    }

    @Override
    public final int getSerializedSize() {
        // The -1 sentinel marks the size as not yet computed, and here it can only ever become 0.
        if (this.cachedSize < 0) {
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
