/*
 * Message wrapping one optional OperationData attachment at field 1. mergeFrom parses it and sets
 * hasAttachment, and writeTo and computeSerializedSize act only under that flag. The size is
 * cached the first time getSerializedSize runs.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class OptionalAttachment extends ProtoMessage {
    private boolean hasAttachment;
    /**
     * Public, but output depends on hasAttachment alone, so a value assigned here directly without
     * a parse is neither written nor counted.
     */
    public OperationData attachment = null;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. Each occurrence replaces any earlier
                // attachment.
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
