/*
 * Holds three optional settings: a 64-bit limit in field 1, an int index in field 2 and a boolean
 * in field 3. mergeFrom passes tags 8, 16 and 24 to the matching setters, each of which sets a
 * has-flag and returns this for chaining. writeTo and computeSerializedSize cover only flagged
 * fields, in field order, and the size is stored so getSerializedSize computes it once.
 */
package unnamed;

public final class Settings extends ProtoMessage {

    private boolean hasLimit;
    private long limit = 0L;

    /**
     * Only the has-flag decides whether index is written, so an explicit 0 still appears on the
     * wire.
     */
    private boolean hasIndex;
    private int index = 0;

    private boolean hasEnabled;
    private boolean enabled = false;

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
                    this.setLimit(input.readInt64());
                    break;
                case 16:
                    this.setIndex(input.readInt32());
                    break;
                case 24:
                    this.setEnabled(input.readBool());
                    break;
            }
        }
    }

    public final Settings setLimit(final long value) {
        this.hasLimit = true;
        this.limit = value;
        return this;
    }

    public final Settings setIndex(final int value) {
        this.hasIndex = true;
        this.index = value;
        return this;
    }

    public final Settings setEnabled(final boolean value) {
        this.hasEnabled = true;
        this.enabled = value;
        return this;
    }

    @Override
    public final void writeTo(final ProtoOutputBuffer output) throws ProtoWriteException {
        if (this.hasLimit) {
            output.writeInt64(1, this.limit);
        }

        if (this.hasIndex) {
            output.writeInt32(2, this.index);
        }

        if (this.hasEnabled) {
            output.writeBool(3, this.enabled);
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
        // Example: limit 100 gives 2 bytes for field 1 and enabled false gives 2 for field 3, so
        // 4.
        int n = 0;

        if (this.hasLimit) {
            n += ProtoOutputBuffer.computeInt64Size(1, this.limit);
        }

        if (this.hasIndex) {
            n += ProtoOutputBuffer.computeInt32Size(2, this.index);
        }

        // The boolean adds its tag byte plus one payload byte, so 2 bytes for field 3.
        if (this.hasEnabled) {
            n += 1 + ProtoOutputBuffer.computeBoolSize(3);
        }

        this.memoizedSize = n;
        return n;
    }

}
