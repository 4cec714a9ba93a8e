/*
 * Message with no fields: mergeFrom reads and skips every tag until it gets tag 0 or skipField
 * returns false. writeTo writes nothing, and both size methods report 0 and store it in the cache.
 */
package unnamed;

public final class EmptyMessage8 extends ProtoMessage {

    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int i = input.readTag();
            switch (i) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(i))
                        return this;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
    }

    @Override
    public final int getSerializedSize() {
        // Sets the cache straight to 0 instead of calling computeSerializedSize, which would give
        // the same result.
        if (this.memoizedSerializedSize < 0)
            this.memoizedSerializedSize = 0;
        return this.memoizedSerializedSize;
    }

    @Override
    public final int computeSerializedSize() {
        memoizedSerializedSize = 0;
        return 0;
    }

}
