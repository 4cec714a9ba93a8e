/*
 * Message with an OperationData header in field 1, an int64 count in field 2 and a repeated list
 * of MoneyAccountRecordProto in field 3. mergeFrom fills the header and count from their tags and
 * appends one record per tag 26, keeping input order. writeTo emits the header, then the count,
 * then each record. computeSerializedSize adds up the same fields so that the cached size matches.
 * items is public and starts as the shared empty list.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeaderItemsMessage extends ProtoMessage {

    private boolean hasHeader;
    public OperationData header = null;

    private boolean hasCount;
    private long count = 0L;

    /**
     * Adding to the initial Collections.emptyList() value throws UnsupportedOperationException;
     * mergeFrom replaces it with an ArrayList before the first record.
     */
    public List<MoneyAccountRecordProto> items = Collections.emptyList();
    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    OperationData v1 = new OperationData();
                    input.readMessage(v1);
                    hasHeader = true;
                    header = v1;
                    break;
                case 16:
                    long nCount = input.readInt64();
                    hasCount = true;
                    count = nCount;
                    break;
                case 26:
                    MoneyAccountRecordProto mar = new MoneyAccountRecordProto();
                    input.readMessage(mar);
                    if (items.isEmpty())
                        items = new ArrayList<>();
                    items.add(mar);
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
        if (hasHeader)
            output.writeMessage(1, header);
        if (hasCount)
            output.writeInt64(2, count);
        for (MoneyAccountRecordProto mar : items) {
            output.writeMessage(3, mar);
        }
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
        if (hasHeader)
            i += ProtoWriter.computeMessageSize(1, header);
        if (hasCount)
            i += ProtoWriter.computeInt64Size(2, count);
        // Each record is sized separately under field 3, matching the one writeMessage call per
        // record in writeTo; an empty list adds 0.
        for (MoneyAccountRecordProto mar : this.items) {
            i += ProtoWriter.computeMessageSize(3, mar);
        }

        memoizedSerializedSize = i;
        return i;
    }

}
