/*
 * Holds one optional int64 in field 1. mergeFrom stores the value from any tag-8 varint and skips
 * other fields until it gets tag 0, while writeTo and computeSerializedSize act only when a value
 * was read. getSerializedSize returns the cached size and computes it the first time.
 */
package unnamed;

public final class TimestampMessage5 extends ProtoMessage {

    private boolean hasTimestamp;
    private long timestamp = 0L;
    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int i = input.readTag();
            // The default branch comes before case 8, but Java matches case labels whatever their
            // order, so tag 8 still reaches its own branch.
            switch (i) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(i))
                        return this;
                    break;
                case 8:
                    long v = input.readInt64();
                    hasTimestamp = true;
                    timestamp = v;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws ProtoWriteException {
        if (hasTimestamp)
            output.writeInt64(1, timestamp);
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSerializedSize < 0)
            computeSerializedSize();
        return this.memoizedSerializedSize;
    }


    @Override
    public final int computeSerializedSize() {
        int i = 0;
        if (hasTimestamp)
            i += ProtoWriter.computeInt64Size(1, timestamp);
        memoizedSerializedSize = i;
        return i;
    }

}
