/*
 * Carries a single optional int as field 1, read from varint key 8 and stored only through
 * setValue, which also marks it present. writeTo and computeSerializedSize include it only when
 * flagged, so an unset request writes nothing and sizes to 0.
 */
package unnamed;

public final class VipPrivilegesRequest extends ProtoMessage {
    private int level = 0;
    private int cachedSize = -1;
    private boolean hasLevel;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 8:
                    setLevel(input.h());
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
     * Marks presence even for 0, so an explicit 0 is serialized while an unset value is not.
     */
    public final VipPrivilegesRequest setLevel(int res) {
        this.hasLevel = true;
        this.level = res;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasLevel) {
            output.a(1, this.level);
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
        if (this.hasLevel) {
            size = 0 + cst.c(1, this.level);
        }
        this.cachedSize = size;
        return size;
    }
}
