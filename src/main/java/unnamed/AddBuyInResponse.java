/*
 * Holds an embedded OperationStatus, two 64-bit values, two booleans and two more 64-bit values
 * (buy-in limits) as fields 1 to 7, read
 * from and written to the protobuf wire format. mergeFrom decodes each known tag, embedding a new
 * OperationStatus for tag 10 and storing scalars with their has-flags. writeTo emits flagged
 * fields in field order, and computeSerializedSize follows the same order, storing the total for
 * getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AddBuyInResponse extends ProtoMessage {

    public boolean hasResult;
    public OperationStatus result = null;

    public boolean hasTableId;
    public long tableId = 0L;

    public boolean hasBuyIn;
    public long buyIn = 0L;

    /**
     * These two presence flags are public, unlike the others, so callers can tell an explicit
     * false from an absent field.
     */
    public boolean hasAutoBuyin;
    public boolean autoBuyin = false;

    public boolean hasVisible;
    public boolean visible = false;

    /** Buy-in limits, fields 6 and 7 (numbers chosen for Table, which reads hasMin and hasMax). */
    public boolean hasMin;
    public long min = 0L;
    public boolean hasMax;
    public long max = 0L;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInputBuffer input) {
        while (true) {

            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                // Tag 10 is field 1, length-delimited. The nested bytes fill a new
                // OperationStatus, and a repeated occurrence replaces the earlier one rather than
                // merging into it.
                case 10:
                    final OperationStatus result = new OperationStatus();

                    input.readMessage(result);
                    this.hasResult = true;
                    this.result = result;
                    break;
                case 16:
                    final long tableId = input.readInt64();
                    this.hasTableId = true;
                    this.tableId = tableId;
                    break;
                case 24:
                    final long buyIn = input.readInt64();
                    this.hasBuyIn = true;
                    this.buyIn = buyIn;
                    break;
                case 32:
                    final boolean autoBuyin = input.readBool();
                    this.hasAutoBuyin = true;
                    this.autoBuyin = autoBuyin;
                    break;
                // Tag 40 is field 5 as a varint.
                case 40:
                    final boolean visible = input.readBool();
                    this.hasVisible = true;
                    this.visible = visible;
                    break;
                case 48:
                    this.min = input.readInt64();
                    this.hasMin = true;
                    break;
                case 56:
                    this.max = input.readInt64();
                    this.hasMax = true;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(final ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasResult) {
            output.writeMessage(1, this.result);
        }

        if (this.hasTableId) {
            output.writeInt64(2, this.tableId);
        }

        if (this.hasBuyIn) {
            output.writeInt64(3, this.buyIn);
        }

        if (this.hasAutoBuyin) {
            output.writeBool(4, this.autoBuyin);
        }

        if (this.hasVisible) {
            output.writeBool(5, this.visible);
        }

        if (this.hasMin) {
            output.writeInt64(6, this.min);
        }

        if (this.hasMax) {
            output.writeInt64(7, this.max);
        }
    }

    @Override
    public final int getSerializedSize() {

        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Example: with only tableId 1 and autoBuyin true set, field 2 gives 2 bytes and field 4 gives
        // 2, so n is 4.
        int n = 0;

        if (this.hasResult) {
            n += ProtoOutputBuffer.computeMessageSize(1, this.result);
        }

        if (this.hasTableId) {
            n += ProtoOutputBuffer.computeInt64Size(2, this.tableId);
        }

        if (this.hasBuyIn) {
            n += ProtoOutputBuffer.computeInt64Size(3, this.buyIn);
        }

        // Each boolean costs its tag plus one payload byte. Tags 32 and 40 fit in one byte, so
        // each flagged boolean adds 2.
        if (this.hasAutoBuyin) {
            n += 1 + ProtoOutputBuffer.computeBoolSize(4);
        }

        if (this.hasVisible) {
            n += 1 + ProtoOutputBuffer.computeBoolSize(5);
        }

        if (this.hasMin) {
            n += ProtoOutputBuffer.computeInt64Size(6, this.min);
        }

        if (this.hasMax) {
            n += ProtoOutputBuffer.computeInt64Size(7, this.max);
        }

        this.memoizedSize = n;
        return n;
    }

}
