/*
 * Decodes and encodes a registration outcome: field 1 is a RegistrationResult sent as its enum
 * number, and field 2 is a free-text message. mergeFrom converts the number with
 * RegistrationResult.forNumber and stores only recognised values, while writeTo turns the constant
 * back into its number. computeSerializedSize measures the same flagged fields and fills
 * sizeCache, and parseFrom is the entry point from raw bytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RegistrationStatusMessage extends ProtoMessage {
    /**
     * Null until a recognised status is decoded; hasStatus is raised together with it in
     * mergeFrom.
     */
    public RegistrationResult status;
    private boolean hasStatus;

    public String message = "";
    private boolean hasMessage;

    public RegistrationStatusMessage() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput pi_) {
        while (true) {
            int tag = pi_.readTag();
            switch (tag) {
                // Tag 8 is field 1 with wire type 0, the varint form enums use. A number such as
                // 7, which forNumber does not map, is consumed from the input but leaves status
                // and hasStatus as they were.
                case 8:
                    // Unknown enum numbers are skipped.
                    RegistrationResult result = RegistrationResult.forNumber(pi_.readEnum());
                    if (result != null) {
                        if (result == null) {
                            throw new NullPointerException();
                        }
                        hasStatus = true;
                        status = result;
                        break;
                    } else {
                        break;
                    }
                case 18:
                    String msg = pi_.readString();
                    hasMessage = true;
                    message = msg;
                    break;

                case 0:
                    return this;

                default:
                    if (!pi_.skipField(tag)) {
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

    public static RegistrationStatusMessage parseFrom(byte[] data) {
        RegistrationStatusMessage message = new RegistrationStatusMessage();
        return (RegistrationStatusMessage) message.mergeFrom(data, data.length);
    }

}
