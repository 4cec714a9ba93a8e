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
    private boolean hasLevel;
    public int level = 0;
    private boolean hasPointsRequired;
    public int pointsRequired = 0;
    private boolean hasImageId;
    public long imageId = 0;
    private boolean hasPointsBalance;
    public int pointsBalance = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 8:
                    int level = input.h();
                    this.hasLevel = true;
                    this.level = level;
                    continue;
                case 16:
                    int pointsRequired = input.h();
                    this.hasPointsRequired = true;
                    this.pointsRequired = pointsRequired;
                    continue;
                case 24:
                    // Key 24 is field 3 as a varint, and the long is stored whole.
                    long imageId = input.b();
                    this.hasImageId = true;
                    this.imageId = imageId;
                    continue;
                case 32:
                    int pointsBalance = input.h();
                    this.hasPointsBalance = true;
                    this.pointsBalance = pointsBalance;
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
        if (this.hasLevel) {
            output.a(1, this.level);
        }
        if (this.hasPointsRequired) {
            output.a(2, this.pointsRequired);
        }
        if (this.hasImageId) {
            output.a(3, this.imageId);
        }
        if (this.hasPointsBalance) {
            output.a(4, this.pointsBalance);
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
        if (this.hasPointsRequired) {
            size += cst.c(2, this.pointsRequired);
        }
        if (this.hasImageId) {
            size += cst.b(3, this.imageId);
        }
        if (this.hasPointsBalance) {
            size += cst.c(4, this.pointsBalance);
        }
        this.cachedSize = size;
        return size;
    }

    public static VipLevelInfo parseFrom(byte[] bytes) {
        // A null array throws NullPointerException before parsing starts.
        return (VipLevelInfo) new VipLevelInfo().mergeBytes(bytes, bytes.length);
    }
}
