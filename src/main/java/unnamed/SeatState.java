/*
 * Seat state as a message. It holds a nested PlayerData (field 1), an int mode (field 2), a
 * CallParams byte payload (field 3) and four 64-bit values (fields 4 to 7), each guarded by its
 * own presence flag. mergeFrom decodes tags into fields and flags, and a repeated tag keeps its
 * last value. writeTo emits the present fields in field order, and computeSerializedSize totals
 * the same set into cachedSize, which getCachedSize fills on first use. Only data, the two
 * timestamps and their flags are public; the other fields are reached only through encoding and
 * decoding.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SeatState extends ProtoMessage {
    public boolean hasTimestampA;
    public boolean hasTimestampB;
    private boolean hasInfo;
    private boolean hasMode;
    private boolean hasData;
    private boolean hasCounterA;
    private boolean hasCounterB;
    private PlayerData info = null;
    private int mode = 0;
    /**
     * Starts as CallParams.EMPTY, not null; it is written only when hasData is set.
     */
    public CallParams data = CallParams.EMPTY;
    /**
     * Assigning timestampA without also setting hasTimestampA leaves it out of writeTo and the
     * size, so the value and its flag must be set together; the same holds for timestampB.
     */
    public long timestampA = 0;
    public long timestampB = 0;
    private long counterA = 0;
    private long counterB = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a new PlayerData replaces any
                // earlier one.
                case 10:
                    PlayerData temp = new PlayerData();
                    input.readMessage(temp);
                    this.hasInfo = true;
                    this.info = temp;
                    break;
                // Tag 16 is field 2 as a varint and is stored in mode.
                case 16:
                    int connectionSecondsRemaining = input.readInt32();
                    this.hasMode = true;
                    this.mode = connectionSecondsRemaining;
                    break;
                // Tag 26 is field 3, length-delimited (3 << 3 | 2), and is read with readBytes
                // into a CallParams.
                case 26:
                    CallParams buyin = input.readBytes();
                    this.hasData = true;
                    this.data = buyin;
                    break;
                // Tags 32, 40, 48 and 56 are fields 4 to 7, all read as signed 64-bit varints.
                case 32:
                    long profileChangeTimestamp = input.readInt64();
                    this.hasTimestampA = true;
                    this.timestampA = profileChangeTimestamp;
                    break;
                case 40:
                    long changeProfileTimestamp = input.readInt64();
                    this.hasTimestampB = true;
                    this.timestampB = changeProfileTimestamp;
                    break;
                case 48:
                    long nextIdleCheckTs = input.readInt64();
                    this.hasCounterA = true;
                    this.counterA = nextIdleCheckTs;
                    break;
                case 56:
                    long secondsPassedWithoutGame = input.readInt64();
                    this.hasCounterB = true;
                    this.counterB = secondsPassedWithoutGame;
                    break;
                default:
                    if (input.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        if (this.hasInfo) {
            output.a(1, this.info);
        }
        if (this.hasMode) {
            output.a(2, this.mode);
        }
        if (this.hasData) {
            output.a(3, this.data);
        }
        if (this.hasTimestampA) {
            output.a(4, this.timestampA);
        }
        if (this.hasTimestampB) {
            output.a(5, this.timestampB);
        }
        if (this.hasCounterA) {
            output.a(6, this.counterA);
        }
        if (this.hasCounterB) {
            output.a(7, this.counterB);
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
        // The order and the conditions mirror writeTo exactly; a field added to one method must
        // also be added to the other, or the cached size will not match the bytes written.
        if (this.hasInfo) {
            size = cst.b(1, this.info) + 0;
        }
        if (this.hasMode) {
            size += cst.c(2, this.mode);
        }
        if (this.hasData) {
            size += cst.b(3, this.data);
        }
        if (this.hasTimestampA) {
            size += cst.b(4, this.timestampA);
        }
        if (this.hasTimestampB) {
            size += cst.b(5, this.timestampB);
        }
        if (this.hasCounterA) {
            size += cst.b(6, this.counterA);
        }
        if (this.hasCounterB) {
            size += cst.b(7, this.counterB);
        }
        this.cachedSize = size;
        return size;
    }
}
