/*
 * Holds an embedded OperationStatus plus two 64-bit values and two booleans as fields 1 to 5, read
 * from and written to the protobuf wire format. mergeFrom decodes each known tag, embedding a new
 * OperationStatus for tag 10 and storing scalars with their has-flags. writeTo emits flagged
 * fields in field order, and computeSerializedSize follows the same order, storing the total for
 * getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AddBuyInResponse extends ProtoMessage {

    private boolean hasDetails;
    public OperationStatus details = null;

    private boolean hasScore;
    public long score = 0L;

    private boolean hasTime;
    public long time = 0L;

    /**
     * These two presence flags are public, unlike the others, so callers can tell an explicit
     * false from an absent field.
     */
    public boolean hasActive;
    public boolean active = false;

    public boolean hasVisible;
    public boolean visible = false;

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
                    final OperationStatus details = new OperationStatus();

                    input.readMessage(details);
                    this.hasDetails = true;
                    this.details = details;
                    break;
                case 16:
                    final long score = input.readInt64();
                    this.hasScore = true;
                    this.score = score;
                    break;
                case 24:
                    final long time = input.readInt64();
                    this.hasTime = true;
                    this.time = time;
                    break;
                case 32:
                    final boolean active = input.readBool();
                    this.hasActive = true;
                    this.active = active;
                    break;
                // Tag 40 is field 5 as a varint.
                case 40:
                    final boolean visible = input.readBool();
                    this.hasVisible = true;
                    this.visible = visible;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(final ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasDetails) {
            output.writeMessage(1, this.details);
        }

        if (this.hasScore) {
            output.writeInt64(2, this.score);
        }

        if (this.hasTime) {
            output.writeInt64(3, this.time);
        }

        if (this.hasActive) {
            output.writeBool(4, this.active);
        }

        if (this.hasVisible) {
            output.writeBool(5, this.visible);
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
        // Example: with only score 1 and active true set, field 2 gives 2 bytes and field 4 gives
        // 2, so n is 4.
        int n = 0;

        if (this.hasDetails) {
            n += ProtoOutputBuffer.computeMessageSize(1, this.details);
        }

        if (this.hasScore) {
            n += ProtoOutputBuffer.computeInt64Size(2, this.score);
        }

        if (this.hasTime) {
            n += ProtoOutputBuffer.computeInt64Size(3, this.time);
        }

        // Each boolean costs its tag plus one payload byte. Tags 32 and 40 fit in one byte, so
        // each flagged boolean adds 2.
        if (this.hasActive) {
            n += 1 + ProtoOutputBuffer.computeBoolSize(4);
        }

        if (this.hasVisible) {
            n += 1 + ProtoOutputBuffer.computeBoolSize(5);
        }

        this.memoizedSize = n;
        return n;
    }

}
