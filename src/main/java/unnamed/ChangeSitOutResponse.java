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

    private boolean hasDetails;
    /**
     * Null until a tag-10 record is read. The has-flag keeps writeTo and the size computation from
     * dereferencing it.
     */
    private OperationStatus details = null;

    private boolean hasTimestamp;
    /**
     * The scalar values are public but their has-flags are private, so a value of 0 or false here
     * may mean either absent or explicitly sent.
     */
    public long timestamp = 0L;

    private boolean hasCount;
    public int count = 0;

    private boolean hasActive;
    public boolean active = false;

    private boolean hasVisible;
    public boolean visible = false;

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

                    final OperationStatus details = new OperationStatus();

                    input.readMessage(details);

                    this.hasDetails = true;
                    this.details = details;

                    break;
                case 16:
                    final long timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = timestamp;
                    break;
                case 24:
                    final int count = input.readInt32();
                    this.hasCount = true;
                    this.count = count;
                    break;
                // Tags 32 and 40 are fields 4 and 5 as varints decoded to booleans.
                case 32:
                    final boolean active = input.readBool();
                    this.hasActive = true;
                    this.active = active;
                    break;
                case 40:
                    final boolean visible = input.readBool();
                    this.hasVisible = true;
                    this.visible = visible;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasDetails) {
            output.writeMessage(1, this.details);
        }

        if (this.hasTimestamp) {
            output.writeInt64(2, this.timestamp);
        }

        if (this.hasCount) {
            output.writeInt32(3, this.count);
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
        int n = 0;

        if (this.hasDetails) {
            n += ProtoOutputBuffer.computeMessageSize(1, this.details);
        }

        if (this.hasTimestamp) {
            n += ProtoOutputBuffer.computeInt64Size(2, this.timestamp);
        }

        if (this.hasCount) {
            n += ProtoOutputBuffer.computeInt32Size(3, this.count);
        }

        // Each boolean costs its tag plus one payload byte. With one-byte tags, each flagged
        // boolean adds 2.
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
