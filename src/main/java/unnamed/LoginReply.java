/*
 * Parses and writes a login result made of status, message, token, byte payload and timestamp, as
 * fields 1 to 5. Status goes through AuthStatus.forNumber and is kept only when recognised; the
 * other fields are stored as read. Public fields expose the values, while the private has flags
 * alone decide what writeTo and computeSerializedSize include.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LoginReply extends ProtoMessage {
    
    private boolean hasStatus;
    private boolean hasMessage;
    private boolean hasToken;
    private boolean hasPayload;
    private boolean hasTimestamp;
    
    /**
     * Stays null unless a known status arrives. hasStatus is set only together with it, so the
     * getNumber call in writeTo has an instance to call on.
     */
    public AuthStatus status;
    public String message = "";
    public String token = "";
    public CallParams payload = CallParams.EMPTY;
    public long timestamp = 0;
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
                case 8: {
                    AuthStatus enumTest = null;
                    // An unlisted number, for example 14, makes forNumber return null, and the
                    // field is dropped without an error.
                    enumTest = AuthStatus.forNumber(input.readInt32());
                    if (enumTest != null) {
                        if (enumTest == null) {
                            throw new NullPointerException();
                        };
                        hasStatus = true;
                        status = enumTest;
                    };
                    break;
                }
                case 18: {
                    String s = input.readString();
                    hasMessage = true;
                    message = s;
                    break;
                }
                case 26: {
                    String s = input.readString();
                    hasToken = true;
                    token = s;
                    break;
                }
                case 34: {
                    CallParams bytes = input.readBytes();
                    hasPayload = true;
                    payload = bytes;
                    break;
                }
                case 40: {
                    // Tag 40 is (5 << 3) | 0, so field 5 is read as a varint 64-bit value.
                    long value = input.readInt64();
                    hasTimestamp = true;
                    timestamp = value;
                    break;
                }

            }
        }
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        // Fields go out in ascending number, 1 through 5, and only when flagged.
        if (hasStatus) output.b(1, status.getNumber());
        if (hasMessage) output.a(2, message);
        if (hasToken) output.a(3, token);
        if (hasPayload) output.a(4, payload);
        if (hasTimestamp) output.a(5, timestamp);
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
        if (hasStatus) {
            size += cst.d(1, status.getNumber());
        };
        if (hasMessage) {
            size += cst.b(2, message);
        };
        if (hasToken) {
            size += cst.b(3, token);
        };
        if (hasPayload) {
            size += cst.b(4, payload);
        };
        if (hasTimestamp) {
            size += cst.b(5, timestamp);
        };
        cachedSize = size;
        return size;
    }

}
