/*
 * Holds one optional int64 in field 1, read from tag-8 varints and written back only when present.
 * Unknown fields are skipped until tag 0. getSerializedSize caches the result of
 * computeSerializedSize in memoizedSerializedSize, where -1 marks it as not yet computed.
 */
package unnamed;

public final class DurationMessage2 extends ProtoMessage {

    private boolean hasValue;
    private long value = 0L;

    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int i = input.readTag();
            switch (i) {
                case 0:
                    return this;
                case 8:
                    // A later tag-8 field overwrites an earlier one, so the last value in the
                    // input wins.
                    long val = input.readInt64();
                    hasValue = true;
                    value = val;
                    break;
                default:
                    if (!input.skipField(i))
                        return this;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws ProtoWriteException {
        if (hasValue)
            output.writeInt64(1, value);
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
        if (hasValue)
            i += ProtoWriter.computeInt64Size(1, value);
        memoizedSerializedSize = i;
        return i;
    }

}
