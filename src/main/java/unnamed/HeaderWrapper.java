/*
 * Wraps one nested StatusResponse2 as field 1. mergeFrom parses it into a new instance, and
 * writeTo and computeSerializedSize include it only when hasHeader is set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class HeaderWrapper extends ProtoMessage {
    
    private boolean hasHeader;
    
    /**
     * Public and null until parsed. Setting it directly leaves hasHeader false, so it is not
     * written.
     */
    public StatusResponse2 header = null;
    private int cachedSize = -1;
    
    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
                break;
                case 0: {
                    return this;
                }
                case 10: {
                    // Tag 10 is field 1 length-delimited; a second occurrence replaces the first
                    // header.
                    StatusResponse2 c = new StatusResponse2();
                    input.readMessage(c);
                    hasHeader = true;
                    header = c;
                    break;
                }

            }
        }
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasHeader) output.a(1, header);
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        };
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size += cst.b(1, header);
        };
        cachedSize = size;
        return size;
    }

}
