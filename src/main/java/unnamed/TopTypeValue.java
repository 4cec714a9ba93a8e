/*
 * Message pairing an optional int32 value (field 1) with an optional TopType (field 2). mergeFrom
 * feeds both through setters that raise their has-flags. writeTo and computeSerializedSize emit
 * only flagged fields, and getSerializedSize caches the size after the first call.
 */
package unnamed;

public final class TopTypeValue extends ResponseData {
    private boolean hasValue;
    private boolean hasTopType;
    private int value;
    private TopType topType;
    private int memoizedSize;

    public TopTypeValue() {
        this.value = 0;
        this.memoizedSize = -1;
    }

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setValue(in.readInt32());
                    break;
                case 16:
                    // Unknown numbers give null and are skipped, so setTopType's null check is
                    // never reached from here.
                    TopType type = TopType.fromNumber(in.readInt32());
                    if (type != null) {
                        setTopType(type);
                        break;
                    }
                    break;
                default:
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final TopTypeValue setValue(int value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    /**
     * Rejects null with NullPointerException, because writeTo and computeSerializedSize call
     * getNumber on the value once it is flagged.
     */
    public final TopTypeValue setTopType(TopType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasTopType = true;
        this.topType = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws InvalidProtocolBufferException {
        if (this.hasValue) {
            out.writeInt32(1, this.value);
        }
        if (this.hasTopType) {
            out.writeEnum(2, this.topType.getNumber());
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // A value of 3 costs 2 bytes, the tag plus one varint byte; a negative value costs 11.
        int size = this.hasValue ? CodedOutputStream.computeInt32Size(1, this.value) + 0 : 0;
        if (this.hasTopType) {
            size += CodedOutputStream.computeEnumSize(2, this.topType.getNumber());
        }
        this.memoizedSize = size;
        return size;
    }
}
