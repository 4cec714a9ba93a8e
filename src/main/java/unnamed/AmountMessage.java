/*
 * Carries one optional signed 64-bit value as field 1. setValue marks it present, and mergeFrom
 * fills it from tag 8. writeTo and computeSerializedSize include it only when present, and the
 * size is stored in cachedSize.
 */
package unnamed;

public final class AmountMessage extends ProtoMessage {
    private boolean hasValue;
    private long value = 0L;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                case 8:
                    setValue(input.readInt64());
                    break;
                default:
                    if (input.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final AmountMessage setValue(long value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasValue) {
            output.a(1, this.value);
        }
    }

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means no size has been computed yet; the field starts at -1.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasValue) {
            size = cst.b(1, this.value) + 0;
        }
        this.cachedSize = size;
        return size;
    }
}
