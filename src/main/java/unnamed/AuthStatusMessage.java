/*
 * Carries an authentication outcome as field 1, an AuthStatus encoded by its number, plus an
 * optional message string as field 2. mergeFrom decodes the number with AuthStatus.forNumber and
 * keeps only recognised constants. writeTo and computeSerializedSize turn the stored constant back
 * into its number, and getSerializedSize caches the size those produce.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AuthStatusMessage extends ProtoMessage {
    public AuthStatus status;
    private boolean hasStatus;

    /**
     * Private with no setter or getter here, so only mergeFrom can give it a value that writeTo
     * will emit.
     */
    private String message = "";
    private boolean hasMessage;

    public AuthStatusMessage() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 8 is field 1 as a varint. A number outside 1 to 4, such as 5, is read and
                // dropped, and any earlier status stays.
                case 8:
                    // Unknown enum numbers are skipped.
                    AuthStatus resultCode = AuthStatus.forNumber(input.readEnum());
                    if (resultCode != null) {
                        if (resultCode == null) {
                            throw new NullPointerException();
                        }
                        hasStatus = true;
                        this.status = resultCode;
                        break;
                    } else {
                        break;
                    }
                case 18:
                    String message = input.readString();
                    hasMessage = true;
                    this.message = message;
                    break;

                case 0:
                    return this;

                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput cos_) throws UnsupportedEncodingException, ProtoException {
        if (hasStatus) {
            cos_.writeEnum(1, status.getNumber());
        }
        if (hasMessage) {
            cos_.writeString(2, message);
        }
    }

    @Override
    public int getSerializedSize() {
        if (sizeCache < 0) {
            computeSerializedSize();
        }
        return sizeCache;
    }

    private int sizeCache = -1;

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasStatus) {
            size += ProtoOutput.computeEnumSize(1, status.getNumber());
        }
        if (hasMessage) {
            size += ProtoOutput.computeStringSize(2, message);
        }
        sizeCache = size;
        return size;
    }

}
