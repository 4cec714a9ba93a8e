/*
 * Message wrapping one optional EntityRef in field 1: mergeFrom parses it as a nested message, and
 * writeTo and computeSerializedSize emit it only once hasData is set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ResponseWrapper extends ResponseData {
    private boolean hasData;
    private int memoizedSize;
    /**
     * Public, but setting it directly does not set hasData, so it would not be serialized.
     */
    public EntityRef data;

    public ResponseWrapper() {
        this.data = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a repeated occurrence replaces the earlier
                // EntityRef.
                case 10:
                    EntityRef ref = new EntityRef();
                    in.readMessage(ref);
                    this.hasData = true;
                    this.data = ref;
                    break;
                default:
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasData) {
            out.writeMessage(1, this.data);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Zero when there is no data, so an empty wrapper encodes to no bytes.
        int size = this.hasData ? CodedOutputStream.computeMessageSize(1, this.data) + 0 : 0;
        this.memoizedSize = size;
        return size;
    }
}
