/*
 * Pairs an optional nested OperationStatus (field 1) with an optional 64-bit playerId (field 2).
 * mergeFrom decodes them from tags 10 and 16 and sets their presence flags. writeTo writes
 * whichever fields are flagged, and computeSerializedSize totals the same fields into cachedSize
 * for getCachedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LeaveSpectatorResponse extends ProtoMessage {
    private boolean hasPlayer;
    public boolean hasTableId;
    private OperationStatus player = null;
    /**
     * playerId is public, but hasPlayerId is private and only mergeFrom sets it, so assigning
     * playerId directly does not make writeTo emit it.
     */
    public long tableId = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Length-delimited field 1 (1 << 3 | 2): a new OperationStatus is read from the
                // nested bytes and replaces any earlier one.
                case 10:
                    OperationStatus temp = new OperationStatus();
                    input.readMessage(temp);
                    this.hasPlayer = true;
                    this.player = temp;
                    break;
                case 16:
                    long readInt64 = input.readInt64();
                    this.hasTableId = true;
                    this.tableId = readInt64;
                    break;
                // An unknown tag that skipField cannot pass over ends the parse and keeps whatever
                // was already read.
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
        if (this.hasTableId) {
            output.a(2, this.tableId);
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
        if (this.hasTableId) {
            size += cst.b(2, this.tableId);
        }
        this.cachedSize = size;
        return size;
    }
}
