/*
 * Holds an optional start and end value, both signed 64-bit, as a protobuf-style message.
 * mergeFrom reads tags until it meets 0 or a field it cannot skip, and the chaining setters record
 * a presence flag with each value. writeTo and computeSerializedSize include only the flagged
 * fields, and the size is kept in cachedSize, where -1 means not yet computed.
 */
package unnamed;

public final class TimeRange2 extends ProtoMessage {
    /**
     * Presence flags separate an unset field from one set to 0, so a start time of 0 is still
     * written once it has been set.
     */
    private boolean hasStartTime;
    private boolean hasEndTime;
    private long startTime = 0L;
    private long endTime = 0L;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 16 is field 2 with the varint wire type (2 << 3 | 0), and tag 24 is field 3;
                // writeTo uses the same field numbers.
                case 16:
                    setStartTime(input.readInt64());
                    break;
                case 24:
                    setEndTime(input.readInt64());
                    break;
                // Unknown tags are skipped; if skipField returns false, parsing stops and the
                // fields read so far are kept.
                default:
                    if (input.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final TimeRange2 setStartTime(long value) {
        this.hasStartTime = true;
        this.startTime = value;
        return this;
    }

    public final TimeRange2 setEndTime(long value) {
        this.hasEndTime = true;
        this.endTime = value;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasStartTime) {
            output.a(2, this.startTime);
        }
        if (this.hasEndTime) {
            output.a(3, this.endTime);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasStartTime) {
            size = cst.b(2, this.startTime) + 0;
        }
        if (this.hasEndTime) {
            size += cst.b(3, this.endTime);
        }
        this.cachedSize = size;
        return size;
    }
}
