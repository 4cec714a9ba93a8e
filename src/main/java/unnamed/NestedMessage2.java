/*
 * Wraps a single OperationData as field 1. mergeFrom parses each tag-10 field into a new
 * OperationData and keeps the last one, skipping other fields until tag 0. writeTo and
 * computeSerializedSize include it only when one was read, and getSerializedSize caches the size.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NestedMessage2 extends ProtoMessage {

    private boolean hasNested;
    /**
     * Stays null until mergeFrom reads field 1; hasNested guards every use, so writeTo and the
     * size calculation never see it null.
     */
    private OperationData nested = null;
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
                case 10:
                    OperationData nestedData = new OperationData();
                    input.readMessage(nestedData);
                    hasNested = true;
                    nested = nestedData;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasNested)
            output.writeMessage(1, nested);
    }

    @Override
    public final int getSerializedSize() {
        if (memoizedSerializedSize < 0)
            computeSerializedSize();
        return memoizedSerializedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        if (hasNested)
            i += ProtoWriter.computeMessageSize(1, nested);
        memoizedSerializedSize = i;
        return i;
    }

}
