/*
 * Carries a single optional 64-bit value as field 1 and serves as the embedded message that
 * ResponseWrapper3 reads. mergeFrom passes tag 8 to setValue, which sets the has-flag. writeTo and
 * the cached size computation include the value only when that flag is set.
 */
package unnamed;

public final class TokenValue extends ProtoMessage {

    private boolean hasValue;
    private long value = 0L;

    /**
     * Stays -1 until getSerializedSize first computes the size; after that the stored value is
     * returned.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInputBuffer input) {

        while (true) {

            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 8:

                    this.setValue(input.readInt64());
                    break;
            }
        }
    }

    public final TokenValue setValue(long value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws ProtoWriteException {

        if (this.hasValue) {
            output.writeInt64(1, this.value);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int n = 0;

        // An unset value adds nothing, so an empty token measures 0 bytes.
        if (this.hasValue) {
            n += ProtoOutputBuffer.computeInt64Size(1, this.value);
        }

        this.memoizedSize = n;
        return n;
    }

}
