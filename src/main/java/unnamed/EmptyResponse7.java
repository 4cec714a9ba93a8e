/*
 * Message with no fields. mergeFrom skips every tag it sees until a zero tag or a failed skip, and
 * writeTo writes nothing. Both size methods report 0.
 */
package unnamed;

public final class EmptyResponse7 extends ProtoMessage {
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
        // The first call turns the -1 sentinel into 0, and every later call returns that same 0.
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
