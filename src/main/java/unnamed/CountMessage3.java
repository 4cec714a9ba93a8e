/*
 * Holds one optional int64 in field 1, set from tag-8 varints during mergeFrom while other fields
 * are skipped until tag 0. writeTo and computeSerializedSize include the value only once one has
 * been read, and getSerializedSize reuses the cached size after the first computation.
 */
package unnamed;

public final class CountMessage3 extends ProtoMessage {

    private boolean hasValue;
    private long value = 0L;
    /**
     * -1 marks the size as not yet computed; computeSerializedSize always overwrites it, so 0 is a
     * valid cached size for an empty message.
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
                case 8:
                    long count = input.readInt64();
                    hasValue = true;
                    value = count;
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
