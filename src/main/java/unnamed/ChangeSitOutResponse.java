/*
 * Holds an embedded OperationStatus in field 1, a 64-bit value in field 2, an int in field 3 and
 * two booleans in fields 4 and 5. mergeFrom decodes each known tag and sets the field together
 * with its has-flag, building a new OperationStatus for each tag-10 record. writeTo emits flagged
 * fields in field-number order. computeSerializedSize sums the same fields and caches the total
 * for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ChangeSitOutResponse extends ProtoMessage {

    public boolean hasResult;
    /**
     * Null until a tag-10 record is read. The has-flag keeps writeTo and the size computation from
     * dereferencing it.
     */
    public OperationStatus result = null;

    public boolean hasTableId;
    /**
     * The scalar values are public but their has-flags are private, so a value of 0 or false here
     * may mean either absent or explicitly sent.
     */
    public long tableId = 0L;

    public boolean hasPlaceNumber;
    public int placeNumber = 0;

    public boolean hasIsSitOut;
    public boolean isSitOut = false;

    public boolean hasSitOutFlag;
    public boolean sitOutFlag = false;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final ProtoInputBuffer input) {

        while (true) {

            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Unrecognized tags are skipped. A false result from skipField ends parsing and
                // returns the message as filled so far.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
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
                    final int placeNumber = input.readInt32();
                    this.hasPlaceNumber = true;
                    this.placeNumber = placeNumber;
                    break;
                // Tags 32 and 40 are fields 4 and 5 as varints decoded to booleans.
                case 32:
                    final boolean isSitOut = input.readBool();
                    this.hasIsSitOut = true;
                    this.isSitOut = isSitOut;
                    break;
                case 40:
                    final boolean sitOutFlag = input.readBool();
                    this.hasSitOutFlag = true;
                    this.sitOutFlag = sitOutFlag;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasResult) {
            output.writeMessage(1, this.result);
        }

        if (this.hasTableId) {
            output.writeInt64(2, this.tableId);
        }

        if (this.hasPlaceNumber) {
            output.writeInt32(3, this.placeNumber);
        }

        if (this.hasIsSitOut) {
            output.writeBool(4, this.isSitOut);
        }

        if (this.hasSitOutFlag) {
            output.writeBool(5, this.sitOutFlag);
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
        int n = 0;

        if (this.hasResult) {
            n += ProtoOutputBuffer.computeMessageSize(1, this.result);
        }

        if (this.hasTableId) {
            n += ProtoOutputBuffer.computeInt64Size(2, this.tableId);
        }

        if (this.hasPlaceNumber) {
            n += ProtoOutputBuffer.computeInt32Size(3, this.placeNumber);
        }

        // Each boolean costs its tag plus one payload byte. With one-byte tags, each flagged
        // boolean adds 2.
        if (this.hasIsSitOut) {
            n += 1 + ProtoOutputBuffer.computeBoolSize(4);
        }

        if (this.hasSitOutFlag) {
            n += 1 + ProtoOutputBuffer.computeBoolSize(5);
        }

        this.memoizedSize = n;
        return n;
    }

}
