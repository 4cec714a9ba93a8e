/*
 * Holds one optional int32 in field 1 and converts it to and from protobuf wire format. mergeFrom
 * reads tags until it gets 0, sends a tag-8 varint to setValue and skips other fields. writeTo and
 * computeSerializedSize emit or measure the field only after setValue has run, and
 * getSerializedSize caches that measurement.
 */
package unnamed;

public final class SingleIntMessage extends ProtoMessage {

    private boolean hasValue;
    private int value = 0;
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
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0); if the field appears
                    // again, the later value overwrites the earlier one.
                    setValue(input.readInt32());
                    break;
            }
        }
    }

    public final SingleIntMessage setValue(int value) {
        hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws ProtoWriteException {
        if (hasValue)
            output.writeInt32(1, value);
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
            i += ProtoWriter.computeInt32Size(1, value);
        memoizedSerializedSize = i;
        return i;
    }

}
