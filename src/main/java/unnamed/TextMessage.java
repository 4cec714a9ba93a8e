/*
 * Wraps a single optional string in field 1. mergeFrom stores it through setText when tag 10
 * (field 1, length-delimited) arrives. writeTo and computeSerializedSize handle the text only when
 * hasText is set. Unknown fields are skipped, and the size is computed once and then cached.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TextMessage extends ProtoMessage {
    private boolean hasText;
    private String text = "";

    /**
     * -1 marks a size that has not been computed.
     */
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                case 10: {
                    setText(input.readString());
                    continue;
                }
            }
        }
    }

    /**
     * Marks the text as present even when it is an empty string, so writeTo still emits field 1 in
     * that case.
     */
    public final TextMessage setText(String value) {
        hasText = true;
        text = value;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasText) {
            output.writeString(1, text);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasText) {
            size += ProtoOutput.computeStringSize(1, text);
        }
        cachedSize = size;
        return size;
    }

}
