/*
 * Holds a byte key as field 1 and a salt string as field 2. mergeFrom reads them, writeTo writes
 * each only when set, and computeSerializedSize sums the present fields and caches the total for
 * getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SessionKey extends ProtoMessage {
    
    private boolean hasKey;
    private boolean hasSalt;
    
    /**
     * Starts as CallParams.EMPTY, and hasKey stays false until setKey runs or a tag-10 entry is
     * parsed.
     */
    private CallParams key = CallParams.EMPTY;
    private String salt = "";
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
                    // Tag 10 is field 1 length-delimited, read as bytes rather than as a string.
                    setKey(input.readBytes());
                    break;
                }
                case 18: {
                    setSalt(input.readString());
                    break;
                }

            }
        }
    }

    public SessionKey setSalt(String value) {
        hasSalt = true;
        salt = value;
        return this;
    }

    public SessionKey setKey(CallParams value) {
        hasKey = true;
        key = value;
        return this;
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasKey) output.a(1, key);
        if (hasSalt) output.a(2, salt);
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
        if (hasKey) {
            size += cst.b(1, key);
        };
        if (hasSalt) {
            size += cst.b(2, salt);
        };
        cachedSize = size;
        return size;
    }

}
