/*
 * Protobuf-style message carrying one optional nested OperationData at field 1. mergeFrom fills it
 * from a stream, and writeTo emits it only when its presence flag is set. getSerializedSize caches
 * the byte count that computeSerializedSize derives from the same flag.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PayloadMessage2 extends ProtoMessage {
    private boolean hasPayload;
    private OperationData payload = null;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited), so the nested message is
                // read in place. A repeated occurrence builds a fresh OperationData and replaces
                // the earlier value rather than merging into it.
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
