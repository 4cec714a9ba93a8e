/*
 * Wraps one optional string under field 1. mergeFrom stores it through setCode, and writeTo and
 * computeSerializedSize include it only once hasCode is set, so a fresh instance encodes to
 * nothing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CpaBonusRequest extends ProtoMessage {
    private boolean hasCode;
    private String code = "";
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
                    final String code = input.readString();
                    this.setCode(code);
                    continue;
                }
            }
            break;
        }
        return this;
    }

    /**
     * Marks the code present and stores it, returning this for chaining; the value is written as
     * given, with no length or content checks here.
     */
    public final CpaBonusRequest setCode(final String code) {
        this.hasCode = true;
        this.code = code;
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if(hasCode) output.writeString(1, code);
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
		if(hasCode) size += CodedOutputStream.computeStringSize(1, code);
        cachedSize = size;
		return size;
    }
}
