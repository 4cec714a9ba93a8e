/*
 * Message with one optional int64 at field 1, set either by mergeFrom through setTimestamp or
 * directly by a caller. writeTo and the size methods include it only once hasTimestamp is true.
 */
package unnamed;

public final class TimestampRequest extends ProtoMessage {
    private boolean hasTimestamp;
    private long timestamp = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. Reading goes through setTimestamp, so the presence
                // flag is set the same way as it is for callers.
                case 8:
                    setTimestamp(input.readInt64());
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns this for chaining. It does not reset cachedSize, so a size cached earlier is not
     * recomputed by getSerializedSize.
     */
    public final TimestampRequest setTimestamp(long value) {
        this.hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {
        if (this.hasTimestamp) {
            output.writeInt64(1, this.timestamp);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasTimestamp) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
        }
        this.cachedSize = size;
        return size;
    }
}
