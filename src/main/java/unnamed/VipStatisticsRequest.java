/*
 * Carries one optional long as field 1, read from varint key 8 and stored through setValue, which
 * also sets the presence flag. writeTo and computeSerializedSize include the value only when
 * flagged, so an unset request writes nothing and sizes to 0.
 */
package unnamed;

public final class VipStatisticsRequest extends ProtoMessage {
    private long date = 0;
    private int cachedSize = -1;
    private boolean hasDate;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 8:
                    setDate(input.b());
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
     * Returns this for chaining; an explicit 0 is still marked present and serialized.
     */
    public final VipStatisticsRequest setDate(long res) {
        this.hasDate = true;
        this.date = res;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasDate) {
            output.a(1, this.date);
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
        if (this.hasDate) {
            size = 0 + cst.b(1, this.date);
        }
        this.cachedSize = size;
        return size;
    }
}
