/*
 * Carries count, total, timestamp and flags as fields 1 to 4, with a presence flag per field that
 * mergeFrom sets whenever it reads that field. count, total and flags are ints read by input.h and
 * sized with cst.c. timestamp is a long read by input.b and sized with cst.b. writeTo and
 * computeSerializedSize walk the same flagged fields in the same order, and the computed size is
 * cached in cachedSize.
 */
package unnamed;

public final class VipLevelInfo extends ProtoMessage {
    /**
     * No setters exist, so the private presence flags become true only through mergeFrom. Values
     * assigned to the public fields are written only if mergeFrom already flagged them.
     */
    private boolean hasCount;
    public int count = 0;
    private boolean hasTotal;
    public int total = 0;
    private boolean hasTimestamp;
    public long timestamp = 0;
    private boolean hasFlags;
    private int flags = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 8:
                    int res = input.h();
                    this.hasCount = true;
                    this.count = res;
                    continue;
                case 16:
                    int res2 = input.h();
                    this.hasTotal = true;
                    this.total = res2;
                    continue;
                case 24:
                    // Key 24 is field 3 as a varint, and the long is stored whole.
                    long tmp = input.b();
                    this.hasTimestamp = true;
                    this.timestamp = tmp;
                    continue;
                case 32:
                    int res3 = input.h();
                    this.hasFlags = true;
                    this.flags = res3;
                    continue;
                default:
                    // Unknown keys go to input.b; a false result ends the loop with the fields
                    // read so far.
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
        if (this.hasCount) {
            output.a(1, this.count);
        }
        if (this.hasTotal) {
            output.a(2, this.total);
        }
        if (this.hasTimestamp) {
            output.a(3, this.timestamp);
        }
        if (this.hasFlags) {
            output.a(4, this.flags);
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
        if (this.hasCount) {
            size = 0 + cst.c(1, this.count);
        }
        if (this.hasTotal) {
            size += cst.c(2, this.total);
        }
        if (this.hasTimestamp) {
            size += cst.b(3, this.timestamp);
        }
        if (this.hasFlags) {
            size += cst.c(4, this.flags);
        }
        this.cachedSize = size;
        return size;
    }

    public static VipLevelInfo parseFrom(byte[] bytes) {
        // A null array throws NullPointerException before parsing starts.
        return (VipLevelInfo) new VipLevelInfo().mergeBytes(bytes, bytes.length);
    }
}
