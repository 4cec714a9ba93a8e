/*
 * Carries one optional long as field 1, read from varint key 8 through input.b and stored through
 * setValue, which sets the presence flag. Output and size include the value only when flagged, so
 * an unset instance sizes to 0.
 */
package unnamed;

public final class VipStatusRequest extends ProtoMessage {
    private long value = 0;
    private int cachedSize = -1;
    private boolean hasValue;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 8:
                    setValue(input.b());
                    continue;
                default:
                    if (!input.b(key)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Returns this for chaining; setting 0 still marks the field present and gets it written.
     */
    public final VipStatusRequest setValue(long res) {
        this.hasValue = true;
        this.value = res;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasValue) {
            output.a(1, this.value);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasValue) {
            size = 0 + cst.b(1, this.value);
        }
        this.cachedSize = size;
        return size;
    }
}
