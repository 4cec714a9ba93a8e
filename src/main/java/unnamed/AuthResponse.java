/*
 * Carries an authentication result as fields 1 to 6: a status enum, detail text, a byte payload, a
 * timestamp, a token and a nonce. mergeFrom converts field 1 through AuthStatus.forNumber and
 * stores it only for known numbers; the other fields are copied straight from the stream. The
 * public fields can be read after parsing, but only the private has flags decide what writeTo and
 * computeSerializedSize include.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AuthResponse extends ProtoMessage {
    
    private boolean hasStatus;
    private boolean hasDetail;
    private boolean hasPayload;
    private boolean hasTimestamp;
    private boolean hasToken;
    private boolean hasNonce;
    
    /**
     * Null until a known status number is parsed. Assigning these public fields directly leaves
     * the matching has flag false, so they are not written.
     */
    public AuthStatus status;
    public String detail = "";
    public CallParams payload = CallParams.EMPTY;
    public long timestamp = 0;
    public String token = "";
    private String nonce = "";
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
                    // Tag 8 is field 1 as a varint. A number forNumber doesn't list, such as 2,
                    // gives null and leaves status and hasStatus unchanged.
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
                    hasDetail = true;
                    detail = s;
                    break;
                }
                case 26: {
                    // Field 3 (tag 26) is raw bytes held as CallParams; CallParams.EMPTY stays in
                    // place when the field is absent.
                    CallParams bytes = input.readBytes();
                    hasPayload = true;
                    payload = bytes;
                    break;
                }
                case 32: {
                    long value = input.readInt64();
                    hasTimestamp = true;
                    timestamp = value;
                    break;
                }
                case 42: {
                    String s = input.readString();
                    hasToken = true;
                    token = s;
                    break;
                }
                case 50: {
                    String s = input.readString();
                    hasNonce = true;
                    nonce = s;
                    break;
                }

            }
        }
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        // The enum is written by getNumber rather than by ordinal, because declaration order
        // differs from the wire numbers.
        if (hasStatus) output.b(1, status.getNumber());
        if (hasDetail) output.a(2, detail);
        if (hasPayload) output.a(3, payload);
        if (hasTimestamp) output.a(4, timestamp);
        if (hasToken) output.a(5, token);
        if (hasNonce) output.a(6, nonce);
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
        if (hasDetail) {
            size += cst.b(2, detail);
        };
        if (hasPayload) {
            size += cst.b(3, payload);
        };
        if (hasTimestamp) {
            size += cst.b(4, timestamp);
        };
        if (hasToken) {
            size += cst.b(5, token);
        };
        if (hasNonce) {
            size += cst.b(6, nonce);
        };
        cachedSize = size;
        return size;
    }

}
