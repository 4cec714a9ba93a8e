/*
 * Holds one optional 64-bit value under protobuf field 1. mergeFrom reads it from tag 8, and
 * writeTo writes it only when hasValue is set. computeSerializedSize sizes it, and the total is
 * cached for getSerializedSize.
 */
package unnamed;

public final class CounterMessage2 extends ProtoMessage {
    public boolean hasValue;
    public long value = 0;

    /**
     * -1 until first computed; getSerializedSize then returns the stored number without
     * recomputing.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 = (1 << 3) | 0; a repeated field 1 overwrites the earlier value, and the
                // flag stays true.
                case 8: {
                    final long value = input.b();
                    this.hasValue = true;
                    this.value = value;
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

    @Override
    public final void writeTo(final CodedOutputStream output) throws InvalidProtocolBufferException {
        if (this.hasValue) {
            output.a(1, this.value);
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
        if (this.hasValue) {
            size += CodedOutputStream.b(1, this.value);
        }
        this.memoizedSize = size;
        return size;
    }
}
