/*
 * Wraps one optional string under field 1. mergeFrom stores it through setToken, and writeTo and
 * computeSerializedSize include it only once hasToken is set, so a fresh instance encodes to
 * nothing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CpaBonusRequest extends ProtoMessage {
    private boolean hasToken;
    private String token = "";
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
                    final String token = input.readString();
                    this.setToken(token);
                    continue;
                }
            }
            break;
        }
        return this;
    }

    /**
     * Marks the token present and stores it, returning this for chaining; the value is written as
     * given, with no length or content checks here.
     */
    public final CpaBonusRequest setToken(final String token) {
        this.hasToken = true;
        this.token = token;
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if(hasToken) output.writeString(1, token);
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
		if(hasToken) size += CodedOutputStream.computeStringSize(1, token);
        cachedSize = size;
		return size;
    }
}
