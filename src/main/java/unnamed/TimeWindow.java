/*
 * Message holding two int64 values at fields 1 and 2 plus an int count at field 3, each with a
 * presence flag. mergeFrom reads them by tag, and writeTo emits the flagged fields in field order.
 * computeSerializedSize totals the same fields into the cache that getSerializedSize returns.
 */
package unnamed;

public final class TimeWindow extends ProtoMessage {
    private boolean hasStart;
    private boolean hasEnd;
    private boolean hasCount;
    private long start = 0;
    private long end = 0;
    private int count = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    long value = input.readInt64();
                    this.hasStart = true;
                    this.start = value;
                    break;
                }
                case 16: {
                    long value2 = input.readInt64();
                    this.hasEnd = true;
                    this.end = value2;
                    break;
                }
                // Tag 24 is field 3. The count is read as a raw varint32, while writeTo emits it
                // with writeInt32.
                case 24: {
                    int value3 = input.readRawVarint32();
                    this.hasCount = true;
                    this.count = value3;
                    break;
                }
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {
        if (this.hasStart) {
            output.writeInt64(1, this.start);
        }
        if (this.hasEnd) {
            output.writeInt64(2, this.end);
        }
        if (this.hasCount) {
            output.writeInt32(3, this.count);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Computed once, then reused for as long as cachedSize is non-negative.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasStart) {
            // For example, start=1, end=2, count=3 gives three fields of one tag byte plus one
            // varint byte each, so the size is 6.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.start);
        }
        if (this.hasEnd) {
            size += CodedOutputStream.computeInt64Size(2, this.end);
        }
        if (this.hasCount) {
            size += CodedOutputStream.computeInt32Size(3, this.count);
        }
        this.cachedSize = size;
        return size;
    }
}
