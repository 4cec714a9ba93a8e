package unnamed;

/**
 * Carries two optional 64-bit values as protobuf fields 1 and 2. mergeFrom or the setters store
 * each value and raise its has-flag. writeTo writes only the flagged fields, field 1 first.
 * computeSerializedSize adds up the same fields and caches the sum, which getSerializedSize
 * returns until it is recomputed.
 */
public final class TwoLongMessageAlt extends ProtoMessage {
    private boolean hasFirst;
    private long first = 0;
    private boolean hasSecond;
    private long second = 0;

    /**
     * -1 means not computed yet; getSerializedSize uses this to decide whether to call
     * computeSerializedSize.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 and tag 16 is field 2, both wire type 0: (1 << 3) | 0 and (2 <<
                // 3) | 0.
                case 8: {
                    setFirst(input.b());
                    break;
                }
                case 16: {
                    setSecond(input.b());
                    break;
                }
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Sets the flag together with the value and returns this, so calls can be chained.
     */
    public final TwoLongMessageAlt setFirst(final long first) {
        this.hasFirst = true;
        this.first = first;
        return this;
    }

    public final TwoLongMessageAlt setSecond(final long second) {
        this.hasSecond = true;
        this.second = second;
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws InvalidProtocolBufferException {
        if (this.hasFirst) {
            output.a(1, this.first);
        }
        if (this.hasSecond) {
            output.a(2, this.second);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    /**
     * Example: with only second set, the size is CodedOutputStream.b(2, second), and that total is
     * stored in memoizedSize.
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasFirst) {
            size += CodedOutputStream.b(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStream.b(2, this.second);
        }
        this.memoizedSize = size;
        return size;
    }
}
