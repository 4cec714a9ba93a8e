/*
 * Holds one optional 64-bit value under protobuf field 1. mergeFrom fills it from a
 * CodedInputStream, and writeTo emits it only while hasValue is set. getSerializedSize caches the
 * byte count that computeSerializedSize works out. Presence depends on the flag, not the value, so
 * a value of 0 set through setValue is still written.
 */
package unnamed;

public final class LongMessage extends ProtoMessage {
    private boolean hasValue;
    private long value = 0;

    /**
     * -1 marks the size as not yet computed; any value of 0 or more is returned as is.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 = (1 << 3) | 0, field 1 with wire type 0; a repeated field 1 overwrites
                // the earlier value.
                case 8: {
                    setValue(input.b());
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

    public final LongMessage setValue(final long value) {
        this.hasValue = true;
        this.value = value;
        return this;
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
