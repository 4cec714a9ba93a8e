/*
 * Message with an OperationData header in field 1, an int32 count in field 2 and a repeated list
 * of MoneyOperationRecordProto in field 3. mergeFrom fills these from a ProtoReader, and writeTo
 * emits the present fields in field order. computeSerializedSize sums the same fields, so the size
 * matches the written bytes. The size is cached in memoizedSerializedSize, which getSerializedSize
 * fills on first use.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultMessage2 extends ProtoMessage {

    private boolean hasHeader;
    public OperationData header = null;

    private boolean hasCount;
    private int count = 0;

    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add.
     */
    public List<MoneyOperationRecordProto> items = Collections.emptyList();
    /**
     * -1 means not yet computed; getSerializedSize returns any value of 0 or more as is, even if
     * fields have changed since.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int i = input.readTag();
            switch (i) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(i))
                        return this;
                    break;
                // Tag 10 is field 1 with length-delimited wire type; a fresh OperationData is
                // parsed each time, so a second header replaces the first.
                case 10:
                    OperationData headerData = new OperationData();
                    input.readMessage(headerData);
                    hasHeader = true;
                    header = headerData;
                    break;
                case 16:
                    int readCount = input.readInt32();
                    hasCount = true;
                    count = readCount;
                    break;
                case 26:
                    MoneyOperationRecordProto record = new MoneyOperationRecordProto();
                    input.readMessage(record);
                    if (items.isEmpty())
                        items = new ArrayList<>();
                    items.add(record);
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasHeader)
            output.writeMessage(1, header);
        if (hasCount)
            output.writeInt32(2, count);
        for (MoneyOperationRecordProto record : items) {
            output.writeMessage(3, record);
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
            i += ProtoWriter.computeInt32Size(2, count);
        for (MoneyOperationRecordProto record : items) {
            i += ProtoWriter.computeMessageSize(3, record);
        }

        memoizedSerializedSize = i;
        return i;
    }

}
