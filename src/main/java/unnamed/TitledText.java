/*
 * Message with two optional strings, a title at field 1 and a body at field 2. mergeFrom sets each
 * value along with its presence flag, and writeTo emits only the flagged ones.
 * computeSerializedSize totals their encoded sizes into the cached count that getSerializedSize
 * returns.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TitledText extends ProtoMessage {
    private boolean hasTitle;
    private boolean hasBody;
    private String title = "";
    private String body = "";
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2 with length-delimited wire type. A repeated
                // field overwrites the earlier string.
                case 10: {
                    String value = input.readString();
                    this.hasTitle = true;
                    this.title = value;
                    break;
                }
                case 18: {
                    String body = input.readString();
                    this.hasBody = true;
                    this.body = body;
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
        if (this.hasTitle) {
            output.writeString(1, this.title);
        }
        if (this.hasBody) {
            output.writeString(2, this.body);
        }
    }

    @Override
    public final int getSerializedSize() {
        // The cached value survives later merges and is recomputed only by a direct
        // computeSerializedSize call.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasTitle) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.title);
        }
        // Each string adds a one-byte tag, a varint length and its UTF-8 bytes. For example, a
        // 200-character ASCII body adds 1 + 2 + 200 = 203.
        if (this.hasBody) {
            size += CodedOutputStream.computeStringSize(2, this.body);
        }
        this.cachedSize = size;
        return size;
    }
}
