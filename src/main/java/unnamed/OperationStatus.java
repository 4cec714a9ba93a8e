/*
 * Reports the outcome of an operation as an optional ResultCode2 status (field 1) and an optional
 * text message (field 2). mergeFrom maps the wire integer through ResultCode2.forNumber and keeps
 * only known codes, and setCode rejects null. writeTo and computeSerializedSize write the enum
 * by its number. parseFrom builds a fresh instance from a whole byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class OperationStatus extends ProtoMessage {
    /**
     * Stays null until a known code is read or set; hasCode, not this field, decides whether the
     * code is written.
     */
    public ResultCode2 code;
    public boolean hasMessage;
    public boolean hasCode;
    public String message = "";
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // For an unknown number such as 0 or 50, forNumber returns null, so the value
                    // is dropped and hasCode stays false instead of failing the parse.
                    ResultCode2 temp = ResultCode2.forNumber(input.readInt32());
                    if (temp != null) {
                        setCode(temp);
                    }
                    break;
                case 18:
                    setMessage(input.readString());
                    break;
                default:
                    if (input.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final OperationStatus setCode(ResultCode2 code) {
        // Rejecting null here means getNumber in writeTo and computeSerializedSize always has a
        // value to call on once hasCode is true.
        if (code == null) {
            throw new NullPointerException();
        }
        this.hasCode = true;
        this.code = code;
        return this;
    }

    public final OperationStatus setMessage(String message) {
        this.hasMessage = true;
        this.message = message;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        if (this.hasCode) {
            // The enum goes out by its wire number; for example, NOT_ENOUGH_CASH is written as 30.
            output.b(1, this.code.getNumber());
        }
        if (this.hasMessage) {
            output.a(2, this.message);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasCode) {
            size = cst.d(1, this.code.getNumber()) + 0;
        }
        if (this.hasMessage) {
            size += cst.b(2, this.message);
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * Passing the array with its full length decodes every byte into a new instance; the cast is
     * needed because mergeFrom returns ProtoMessage.
     */
    public static OperationStatus parseFrom(byte[] data) {
        return (OperationStatus) new OperationStatus().mergeFrom(data, data.length);
    }
}
