/*
 * Holds a long time (field 1, key 8) and an int count (field 2, key 16), both private, with flags
 * that only mergeFrom sets. Only fields read during parsing are written back or counted in the
 * size. The long is sized with cst.b and the int with cst.c.
 */
package unnamed;

public final class VipStatisticRecord extends ProtoMessage {
    private boolean hasTime;
    private long time = 0;
    private boolean hasCount;
    private int count = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 8:
                    // A repeated key overwrites the earlier value.
                    long time = input.b();
                    this.hasTime = true;
                    this.time = time;
                    continue;
                case 16:
                    int count = input.h();
                    this.hasCount = true;
                    this.count = count;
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

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasTime) {
            output.a(1, this.time);
        }
        if (this.hasCount) {
            output.a(2, this.count);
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
        if (this.hasTime) {
            size = 0 + cst.b(1, this.time);
        }
        if (this.hasCount) {
            size += cst.c(2, this.count);
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * A null array throws NullPointerException before parsing starts.
     */
    public static VipStatisticRecord parseFrom(byte[] bytes) {
        return (VipStatisticRecord) new VipStatisticRecord().mergeBytes(bytes, bytes.length);
    }
}
