/*
 * Message wrapping a single optional OperationData attachment at field 1. mergeFrom parses it from
 * the stream and sets hasAttachment. writeTo and computeSerializedSize both check that flag, so
 * the cached size matches exactly what is written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AttachmentMessage extends ProtoMessage {
    private boolean hasAttachment;
    private OperationData attachment = null;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. Each occurrence parses into a new
                // OperationData and replaces the previous one.
                case 10: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    this.hasAttachment = true;
                    this.attachment = value;
                    break;
                }
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasAttachment) {
            output.writeMessage(1, this.attachment);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Computes once. While cachedSize is non-negative, later merges do not change the returned
        // number.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasAttachment) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.attachment);
        }
        this.cachedSize = size;
        return size;
    }
}
