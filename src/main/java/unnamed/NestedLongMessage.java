/*
 * Message pairing an OperationData in field 1 with an int64 in field 2. mergeFrom parses a fresh
 * OperationData for each tag 10 and a varint for tag 16, and skips unknown fields. writeTo and
 * computeSerializedSize cover only the fields whose flags are set, and getSerializedSize caches
 * the total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NestedLongMessage extends ProtoMessage {

    private boolean hasFirst;
    private OperationData first = null;

    private boolean hasSecond;
    private long second = 0L;

    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int i = input.readTag();
            switch (i) {
                case 0:
                    return this;
                case 10:
                    OperationData v1 = new OperationData();
                    input.readMessage(v1);
                    hasFirst = true;
                    first = v1;
                    break;
                case 16:
                    long v2 = input.readInt64();
                    hasSecond = true;
                    second = v2;
                    break;
                // The default branch is last in the switch, so leaving it just loops to the next
                // tag; unknown fields are skipped until skipField returns false.
                default:
                    if (!input.skipField(i))
                        return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasFirst)
            output.writeMessage(1, first);
        if (hasSecond)
            output.writeInt64(2, second);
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
        // first is never null here, because hasFirst is set only together with assigning a new
        // OperationData.
        if (hasFirst)
            i += ProtoWriter.computeMessageSize(1, first);
        if (hasSecond)
            i += ProtoWriter.computeInt64Size(2, second);
        memoizedSerializedSize = i;
        return i;
    }

}
