/*
 * Protobuf result message carrying an optional ResultCode7 status (field 1, varint) and an
 * optional text (field 2). mergeFrom maps the raw status number through ResultCode7.forNumber.
 * writeTo writes the status as its numeric code and the text when flagged, and
 * computeSerializedSize sizes both and caches the sum.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StatusReply extends ProtoMessage {

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        ResultCode7 code;
        int tag = 0;
    label:
        while(true) {
            tag = input.readTag();
            switch(tag) {
                case 0: {
                    break label;
                }
                case 8: {
                    // Numbers outside 1 to 8 give null and are ignored, so a status of 0 or 9
                    // leaves hasStatus and status as they were.
                    code = ResultCode7.forNumber(input.readInt32());
                    if(code == null) {
                        continue label;
                    }

                    if(code == null) {
                        throw new NullPointerException();
                    }

                    this.hasStatus = true;
                    this.status = code;
                    continue;
                }
                case 18: {
                    // A later field-2 occurrence overwrites the earlier text.
                    String message = input.readString();
                    this.hasMessage = true;
                    this.message = message;
                    continue;
                }
                default: {
                    if(input.skipField(tag)) {
                        continue;
                    }

                    break label;
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoException {
        if(this.hasStatus) {
            // getNumber yields the wire code, so NOT_ENOUGH_MONEY is written as 6.
            output.writeEnum(1, this.status.getNumber());
        }

        if(this.hasMessage) {
            output.writeString(2, this.message);
        }
    }

    @Override
    public final int getSerializedSize() {
        if(this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.hasStatus) {
            size += ProtoOutput.computeEnumSize(1, this.status.getNumber());
        }

        if(this.hasMessage) {
            size += ProtoOutput.computeStringSize(2, this.message);
        }

        this.memoizedSize = size;
        return size;
    }

    private boolean hasStatus;
    private ResultCode7 status;
    private boolean hasMessage;
    private String message;
    private int memoizedSize;

    public StatusReply() {
        super();
        // status is null until a known code arrives, and only hasStatus tells whether it may be
        // used.
        this.message = "";
        this.memoizedSize = -1;
    }
}
