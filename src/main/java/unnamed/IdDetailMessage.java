/*
 * Message with an int64 id in field 1 and a MoneyAccountRecordProto detail in field 2, both public
 * fields. mergeFrom reads tags 8 and 18 and skips the rest. writeTo and computeSerializedSize
 * include each field only when its presence flag is set, and getSerializedSize caches the total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class IdDetailMessage extends ProtoMessage {

    private boolean hasId;

    /**
     * Public, but hasId is private and only mergeFrom sets it, so assigning id directly does not
     * make writeTo emit it.
     */
    public long id = 0L;

    /**
     * Public flag; a caller that assigns detail directly must set this too for writeTo and the
     * size calculation to include it.
     */
    public boolean hasDetail;
    public MoneyAccountRecordProto detail = null;

    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    long iId = input.readInt64();
                    hasId = true;
                    id = iId;
                    break;
                case 18:
                    MoneyAccountRecordProto mar = new MoneyAccountRecordProto();
                    input.readMessage(mar);
                    hasDetail = true;
                    detail = mar;
                    break;
                default:
                    if (!input.skipField(tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasId)
            output.writeInt64(1, id);
        if (hasDetail)
            output.writeMessage(2, detail);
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
        if (hasId)
            i += ProtoWriter.computeInt64Size(1, id);
        if (hasDetail)
            i += ProtoWriter.computeMessageSize(2, detail);
        memoizedSerializedSize = i;
        return i;
    }

}
