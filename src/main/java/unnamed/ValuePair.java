/*
 * Carries an optional signed 64-bit value (field 1) and an optional 32-bit count (field 2).
 * mergeFrom routes tags 8 and 16 through the chaining setters, which set the presence flags.
 * writeTo and computeSerializedSize include only the flagged fields, and the size is cached in
 * cachedSize.
 */
package unnamed;

public final class ValuePair extends ProtoMessage {
    private boolean hasValue;
    private boolean hasCount;
    private long value = 0L;
    private int count = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setValue(input.readInt64());
                    break;
                case 16:
                    setCount(input.readInt32());
                    break;
                default:
                    if (input.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final ValuePair setValue(long value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    /**
     * Like setValue, this returns this so calls can chain; for example, new
     * ValuePair().setValue(5).setCount(2) marks both fields for writing.
     */
    public final ValuePair setCount(int value) {
        this.hasCount = true;
        this.count = value;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasValue) {
            output.a(1, this.value);
        }
        if (this.hasCount) {
            output.a(2, this.count);
        }
    }

    @Override
    public final int getCachedSize() {
        // computeSerializedSize refreshes cachedSize every time it is called, but getCachedSize
        // calls it only while the stored value is still negative.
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
        if (this.hasCount) {
            size += cst.c(2, this.count);
        }
        this.cachedSize = size;
        return size;
    }
}
