/*
 * Carries a trade's goods type, a long value and an int count as fields 1 to 3, all sent as
 * varints under tags 8, 16 and 24. mergeFrom routes every value through the setters. writeTo emits
 * only the flagged fields, in field order. computeSerializedSize sums the same fields and caches
 * the total.
 */
package unnamed;

public final class TradeInfo extends ProtoMessage {
    private boolean hasType;
    private GoodsType type;

    private boolean hasValue;
    private long value = 0L;

    private boolean hasCount;
    private int count = 0;

    /**
     * -1 means the size has not been computed yet.
     */
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                // An unrecognised type number yields null from fromNumber and is skipped here, so
                // parsing never reaches the null check in setType.
                case 8: {
                    int ordinal = input.readInt32();
                    GoodsType value = GoodsType.fromNumber(ordinal);
                    if (value != null) {
                        setType(value);
                    }
                    continue;
                }
                case 16: {
                    setValue(input.readInt64());
                    continue;
                }
                case 24: {
                    setCount(input.readInt32());
                    continue;
                }
            }
        }
    }

    /**
     * type is private and only assigned here, after the null check. So whenever hasType is true,
     * type is non-null, which writeTo and computeSerializedSize rely on when they call
     * getNumber().
     */
    public final TradeInfo setType(GoodsType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasType = true;
        type = value;
        return this;
    }

    public final TradeInfo setValue(long value) {
        hasValue = true;
        this.value = value;
        return this;
    }

    public final TradeInfo setCount(int value) {
        hasCount = true;
        count = value;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (hasType) {
            output.writeEnum(1, type.getNumber());
        }
        if (hasValue) {
            output.writeInt64(2, value);
        }
        if (hasCount) {
            output.writeInt32(3, count);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Unset fields add nothing, so an empty TradeInfo measures 0.
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasType) {
            size += ProtoOutput.computeEnumSize(1, type.getNumber());
        }
        if (hasValue) {
            size += ProtoOutput.computeInt64Size(2, value);
        }
        if (hasCount) {
            size += ProtoOutput.computeInt32Size(3, count);
        }
        cachedSize = size;
        return size;
    }

}
