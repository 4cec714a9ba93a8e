/*
 * Wraps one optional string under field 1. mergeFrom reads it through setText, and writeTo and
 * computeSerializedSize include it only when hasText is true, so a message with no text encodes to
 * zero bytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LabelMessage extends ProtoMessage {
    private boolean hasText;
    private String text = "";
    private int cachedSize = -1;

    @Override final
    public ProtoMessage mergeFrom(final CodedInputStream input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                default:
                    if(input.skipField(tag)) continue;

                case 0: {
                    break;
                }

                case 10: {
                    final String text = input.readString();
                    this.setText(text);
                    continue;
                }
            }
            break;
        }
        return this;
    }

    /**
     * Marks the text present and stores it, returning this for chaining; any string passed here,
     * whatever its length, will be written as field 1.
     */
    public final LabelMessage setText(final String text) {
        this.hasText = true;
        this.text = text;
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if(hasText) output.writeString(1, text);
    }

    @Override final
    public int getSerializedSize() {
        if(cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override final
    public int computeSerializedSize() {
		int size = 0;
		// computeStringSize covers the tag byte, the length prefix and the encoded bytes of the
		// string.
		if(hasText) size += CodedOutputStream.computeStringSize(1, text);
        cachedSize = size;
		return size;
    }
}
