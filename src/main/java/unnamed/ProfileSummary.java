/*
 * Pairs an embedded OperationStatus in field 1 with a 64-bit value in field 2. mergeFrom builds a
 * new OperationStatus for each tag-10 record and reads tag 16 as the value. writeTo and
 * computeSerializedSize handle only flagged fields, in field order, and the size is cached in
 * memoizedSize once computed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ProfileSummary extends ProtoMessage {

    /**
     * Public, so callers check it before using details, which stays null until field 1 is read.
     */
    public boolean hasDetails;
    public OperationStatus details = null;

    private boolean hasSince;
    private long since = 0L;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final ProtoInputBuffer input) {

        while (true) {

            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                default:
                    // Unhandled tags are skipped. A false result from skipField ends parsing with
                    // the fields read so far.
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
                    final long since = input.readInt64();
                    this.hasSince = true;
                    this.since = since;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasDetails) {
            output.writeMessage(1, this.details);
        }

        if (this.hasSince) {
            output.writeInt64(2, this.since);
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

        if (this.hasSince) {
            n += ProtoOutputBuffer.computeInt64Size(2, this.since);
        }

        // Storing the total here lets later getSerializedSize calls return it without recomputing.
        this.memoizedSize = n;

        return n;
    }

}
