/*
 * Message holding a single optional OperationData at field 1. mergeFrom parses it and sets
 * hasPayload. writeTo and computeSerializedSize include the payload only under that flag, and the
 * count is cached for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class OptionalPayload extends ProtoMessage {
    private boolean hasPayload;
    /**
     * Public, but writeTo and the size code look only at hasPayload, so a value assigned here
     * directly without a parse is left out of the output.
     */
    public OperationData payload = null;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. A second occurrence replaces the first
                // rather than merging with it.
                case 10: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    this.hasPayload = true;
                    this.payload = value;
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
        if (this.hasPayload) {
            output.writeMessage(1, this.payload);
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
        if (this.hasPayload) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.payload);
        }
        this.cachedSize = size;
        return size;
    }
}
