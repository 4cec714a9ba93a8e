/*
 * Carries a status enum and a text message, parsed from and written to the protobuf wire format.
 * The status travels as its enum number: mergeFrom maps it back through StatusCode4.forNumber, and
 * writeTo and computeSerializedSize use getNumber. Only fields whose has-flag is set are written
 * or counted, and the computed size is cached in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StatusResponse3 extends ProtoMessage {

    private boolean hasStatus;
    /**
     * Null until a known status is read. The has-flag guards every dereference in writeTo and
     * computeSerializedSize.
     */
    private StatusCode4 status;

    private boolean hasMessage;
    private String message = "";

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInputBuffer input) {

        while (true) {

            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                default:

                    if (!input.skipField(tag))
                        return this;

                    break;

                // Tag 8 is field 1 as a varint. A value such as 7, which forNumber maps to null,
                // leaves both status and hasStatus as they were.
                case 8:

                    final int v = input.readInt32();

                    final StatusCode4 statusCode4 = StatusCode4.forNumber(v);

                    // unknown status numbers are ignored
                    if (statusCode4 != null) {

                        if (statusCode4 == null)
                            throw new NullPointerException();
                        else {
                            this.hasStatus = true;
                            this.status = statusCode4;
                        }
                    }

                    break;
                // Tag 18 is field 2, length-delimited. A later occurrence overwrites the earlier
                // string.
                case 18:
                    final String message = input.readString();
                    this.hasMessage = true;
                    this.message = message;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {

        if (this.hasStatus) {
            output.writeEnum(1, this.status.getNumber());
        }

        if (this.hasMessage) {
            output.writeString(2, this.message);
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

        if (this.hasStatus) {
            n += ProtoOutputBuffer.computeEnumSize(1, this.status.getNumber());
        }

        if (this.hasMessage) {
            n += ProtoOutputBuffer.computeStringSize(2, this.message);
        }

        this.memoizedSize = n;
        return n;
    }

}
