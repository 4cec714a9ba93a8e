/*
 * Status-and-text message: field 1 carries an OperationStatus2 as an enum varint and field 2
 * carries a string. mergeFrom decodes tags 8 and 18 into these fields and skips the others.
 * writeTo writes only the fields flagged present, and computeSerializedSize sizes the same fields
 * and caches the total for getSerializedSize. parseFrom builds a new instance from a whole byte
 * array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class OperationData extends ProtoMessage {

    public OperationStatus2 status;
    public boolean hasMessage;
    private boolean hasStatus;
    /**
     * Defaults to an empty string, so message is non-null even when hasMessage is false.
     */
    public String message = "";
    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag))
                        return this;
                    break;
                case 8:
                    int value = input.readInt32();
                    // A number with no matching constant, such as 8, which the enum skips, leaves
                    // status and hasStatus unchanged.
                    OperationStatus2 status = OperationStatus2.forNumber(value);
                    // unknown status numbers are ignored
                    if (status != null) {
                        if (status == null)
                            throw new NullPointerException();
                        hasStatus = true;
                        this.status = status;
                    }
                    break;
                case 18:
                    String text = input.readString();
                    hasMessage = true;
                    message = text;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasStatus)
            output.writeEnum(1, status.getNumber());
        if (hasMessage)
            output.writeString(2, message);
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSerializedSize < 0)
            computeSerializedSize();
        return this.memoizedSerializedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        if (hasStatus)
            i += ProtoWriter.computeEnumSize(1, this.status.getNumber());
        if (hasMessage)
            i += ProtoWriter.computeStringSize(2, message);
        memoizedSerializedSize = i;
        return i;
    }

    public static OperationData parseFrom(byte[] data) {
        // Delegates to the inherited byte-array mergeFrom over all data.length bytes; a null array
        // throws NullPointerException at data.length.
        return (OperationData) new OperationData().mergeFrom(data, data.length);
    }

}
