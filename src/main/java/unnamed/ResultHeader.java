/*
 * Decodes a result status made of two optional fields. Field 1 is a ResultCode9 code sent as a
 * varint enum (tag 8 = 1 << 3 | 0), and field 2 is a message string (tag 18). writeTo and
 * computeSerializedSize emit or measure only the flagged fields, writing the code as its
 * getNumber() value. The size is cached after the first computation.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ResultHeader extends ProtoMessage {
    /**
     * Public so that callers can check whether a code was parsed; after construction, code is null
     * until one is.
     */
    public boolean hasCode;
    public ResultCode9 code;

    private boolean hasMessage;
    public String message = "";

    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                // An unknown code number makes fromNumber return null, and the code is then
                // dropped without error, so hasCode and code keep their previous values.
                case 8: {
                    int ordinal = input.readInt32();
                    ResultCode9 value = ResultCode9.fromNumber(ordinal);
                    if (value != null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        hasCode = true;
                        code = value;
                    }
                    continue;
                }
                case 18: {
                    String value = input.readString();
                    hasMessage = true;
                    message = value;
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasCode) {
            output.writeEnum(1, code.getNumber());
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasCode) {
            size += ProtoOutput.computeEnumSize(1, code.getNumber());
        }
        if (hasMessage) {
            size += ProtoOutput.computeStringSize(2, message);
        }
        cachedSize = size;
        return size;
    }

}
