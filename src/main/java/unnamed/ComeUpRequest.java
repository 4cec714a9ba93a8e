/*
 * Carries one optional 64-bit value as field 1. Parsing passes tag 8 to setValue, which sets the
 * has-flag. writeTo and computeSerializedSize include the value only when that flag is set, and
 * the size is cached in memoizedSize.
 */
package unnamed;

public final class ComeUpRequest extends ProtoMessage {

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
     * Returns this for chaining. Once set, a value of 0 is still written.
     */
    public final ComeUpRequest setValue(final long value) {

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
        // Example: value 5 gives one tag byte and one varint byte, so 2. Negative values take the
        // full ten-byte varint width.
        int n = 0;
        if (this.hasValue) {
            n += ProtoOutputBuffer.computeInt64Size(1, this.value);
        }

        this.memoizedSize = n;
        return n;
    }

}
