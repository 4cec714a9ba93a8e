/*
 * Carries an AuthStatus as field 1 and a message as field 2. mergeFrom accepts a status only when
 * AuthStatus.forNumber knows its number. writeTo sends the status by getNumber and the message as
 * a string, each only when its has flag is set, and computeSerializedSize caches the matching
 * total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StatusReply2 extends ProtoMessage {
    
    private boolean hasStatus;
    private boolean hasMessage;
    
    /**
     * Public and initially null. Assigning it directly doesn't set hasStatus, so writeTo omits it.
     */
    public AuthStatus status;
    private String message = "";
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
                    // A value of 8 becomes INVALID_NAME_OR_PASSWORD, while an unlisted 3 gives
                    // null and the status stays unset.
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

            }
        }
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasStatus) output.b(1, status.getNumber());
        if (hasMessage) output.a(2, message);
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
            // Sized from the enum's number, the same value writeTo emits.
            size += cst.d(1, status.getNumber());
        };
        if (hasMessage) {
            size += cst.b(2, message);
        };
        cachedSize = size;
        return size;
    }

}
