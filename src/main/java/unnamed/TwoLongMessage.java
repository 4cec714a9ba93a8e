/*
 * Holds two optional 64-bit values as protobuf fields 1 and 2, each with its own has-flag. The
 * flag is set either by mergeFrom or by the chaining setters. writeTo emits the flagged fields in
 * field order. computeSerializedSize sums the same fields into memoizedSize, which
 * getSerializedSize returns once it is computed.
 */
package unnamed;

public final class TwoLongMessage extends ProtoMessage {
    private boolean hasFirst;
    private long first = 0;
    private boolean hasSecond;
    private long second = 0;

    /**
     * Starts at -1 so the first getSerializedSize call computes the size.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 = (1 << 3) | 0 is field 1, and tag 16 = (2 << 3) | 0 is field 2; both are
                // read through the setters so the flags are set.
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
     * Marks field 1 present, so a first of 0 is still written, and returns this for chaining.
     */
    public final TwoLongMessage setFirst(final long first) {
        this.hasFirst = true;
        this.first = first;
        return this;
    }

    public final TwoLongMessage setSecond(final long second) {
        this.hasSecond = true;
        this.second = second;
        return this;
    }

    /**
     * Field 1 goes out before field 2; computeSerializedSize tests the same flags with the same
     * numbers so the cached size matches.
     */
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
