/*
 * Carries one optional long as field 1, read from varint key 8 through input.b and stored through
 * setValue, which sets the presence flag. Output and size include the value only when flagged, so
 * an unset instance sizes to 0.
 */
package unnamed;

public final class VipStatusRequest extends ProtoMessage {
    private long userId = 0;
    private int cachedSize = -1;
    private boolean hasUserId;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 8:
                    setUserId(input.b());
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
    public final VipStatusRequest setUserId(long res) {
        this.hasUserId = true;
        this.userId = res;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasUserId) {
            output.a(1, this.userId);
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
        if (this.hasUserId) {
            size = 0 + cst.b(1, this.userId);
        }
        this.cachedSize = size;
        return size;
    }
}
