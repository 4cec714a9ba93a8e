/*
 * Holds one optional int64 in field 1. mergeFrom passes each tag-8 varint to setValue and skips
 * unknown fields until tag 0. writeTo and computeSerializedSize include the value only after
 * setValue has run, and getSerializedSize computes the size once and then returns the cache.
 */
package unnamed;

public final class IdMessage extends ProtoMessage {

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
                    // Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated field 1 calls setValue
                    // again, so the last occurrence wins.
                    setValue(input.readInt64());
                    break;
            }
        }
    }

    public final IdMessage setValue(long value) {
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
