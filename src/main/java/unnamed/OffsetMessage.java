/*
 * Holds one optional int64 in field 1 and converts it to and from protobuf wire format. setValue
 * stores a value and marks it present, and mergeFrom sends tag-8 varints through it. writeTo and
 * computeSerializedSize act only on a present value, and getSerializedSize caches the size.
 */
package unnamed;

public final class OffsetMessage extends ProtoMessage {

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
                default:
                    if (!input.skipField(i))
                        return this;
                    break;
                case 8:
                    setValue(input.readInt64());
                    break;
            }
        }
    }

    /**
     * Returns this for chaining; it does not touch memoizedSerializedSize, so a size already
     * cached by getSerializedSize stays until computeSerializedSize runs again.
     */
    public final OffsetMessage setValue(long value) {
        hasValue = true;
        this.value = value;
        return this;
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
