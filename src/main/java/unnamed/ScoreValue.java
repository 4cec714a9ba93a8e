/*
 * Wraps one optional 64-bit value as field 1. Parsing passes tag 8 to setValue so the has-flag is
 * set. writeTo, computeSerializedSize and the cached getSerializedSize include the value only when
 * that flag is set.
 */
package unnamed;

public final class ScoreValue extends ProtoMessage {

    private boolean hasValue;
    private long value = 0L;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final ProtoInputBuffer input) {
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

    /**
     * Chainable. Setting 0 still marks the field present, so it is written as two bytes.
     */
    public final ScoreValue setValue(final long value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final void writeTo(final ProtoOutputBuffer output) throws ProtoWriteException {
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
        // Example: value 300 needs a one-byte tag and two varint bytes, so n is 3.
        int n = 0;
        if (this.hasValue) {
            n += ProtoOutputBuffer.computeInt64Size(1, this.value);
        }

        this.memoizedSize = n;
        return n;
    }

}
