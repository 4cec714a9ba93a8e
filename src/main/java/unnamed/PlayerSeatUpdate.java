/*
 * Carries an optional nested OperationStatus (field 1) and two optional 64-bit numbers (fields 3
 * and 4). mergeFrom decodes wire tags into the fields and their presence flags, and writeTo emits
 * the set fields in ascending field order. computeSerializedSize totals the same fields into
 * cachedSize, which getCachedSize fills on first use. No field 2 is defined, so an incoming tag
 * for it goes to skipField.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PlayerSeatUpdate extends ProtoMessage {
    public boolean hasPlayer;
    private boolean hasSequenceNumber;
    private boolean hasVersion;
    public OperationStatus player = null;
    private long sequenceNumber = 0;
    private long version = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a fresh OperationStatus is
                // filled each time, so a repeated field 1 replaces the earlier value and is not
                // merged into it.
                case 10:
                    OperationStatus temp = new OperationStatus();
                    input.readMessage(temp);
                    this.hasPlayer = true;
                    this.player = temp;
                    break;
                // Tag 24 is field 3 as a varint (3 << 3 | 0), and tag 32 is field 4.
                case 24:
                    long readInt64 = input.readInt64();
                    this.hasSequenceNumber = true;
                    this.sequenceNumber = readInt64;
                    break;
                case 32:
                    long longValue = input.readInt64();
                    this.hasVersion = true;
                    this.version = longValue;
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
        if (this.hasPlayer) {
            output.a(1, this.player);
        }
        if (this.hasSequenceNumber) {
            output.a(3, this.sequenceNumber);
        }
        if (this.hasVersion) {
            output.a(4, this.version);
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
        if (this.hasPlayer) {
            size = cst.b(1, this.player) + 0;
        }
        if (this.hasSequenceNumber) {
            size += cst.b(3, this.sequenceNumber);
        }
        if (this.hasVersion) {
            size += cst.b(4, this.version);
        }
        this.cachedSize = size;
        return size;
    }
}
