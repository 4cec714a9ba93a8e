/*
 * Holds three optional int fields, numbers 1 to 3, each with a private presence flag that its
 * setter sets. mergeFrom reads them from varint keys 8, 16 and 24 (field number << 3, wire type
 * 0). writeTo emits only the flagged ones in field order, and computeSerializedSize sums the same
 * fields into cachedSize for getSerializedSize to reuse.
 */
package unnamed;

public final class VipStatusBuilder extends ProtoMessage {
    private boolean hasVipPoints;
    /**
     * Public and assignable directly, but a direct assignment does not set hasFirst, so the value
     * is then left out of writeTo and of the size.
     */
    public int vipLevel = 0;
    public int vipPoints = 0;
    public int renewalLevel = 0;
    private boolean hasVipLevel;
    private boolean hasRenewalLevel;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                // A repeated key overwrites the earlier value, so the last one read wins.
                case 8:
                    setVipLevel(input.h());
                    continue;
                case 16:
                    setVipPoints(input.h());
                    continue;
                case 24:
                    setRenewalLevel(input.h());
                    continue;
                default:
                    // Any other key goes to input.b, and parsing stops when it returns false.
                    if (!input.b(key)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Also sets the presence flag, so a value of 0 is still written once set.
     */
    public final VipStatusBuilder setVipLevel(int res) {
        this.hasVipLevel = true;
        this.vipLevel = res;
        return this;
    }

    public final VipStatusBuilder setVipPoints(int res) {
        this.hasVipPoints = true;
        this.vipPoints = res;
        return this;
    }

    public final VipStatusBuilder setRenewalLevel(int res) {
        this.hasRenewalLevel = true;
        this.renewalLevel = res;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasVipLevel) {
            output.a(1, this.vipLevel);
        }
        if (this.hasVipPoints) {
            output.a(2, this.vipPoints);
        }
        if (this.hasRenewalLevel) {
            output.a(3, this.renewalLevel);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Only a negative cachedSize triggers computation; later setter calls do not clear the
        // cache.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasVipLevel) {
            size = 0 + cst.c(1, this.vipLevel);
        }
        if (this.hasVipPoints) {
            size += cst.c(2, this.vipPoints);
        }
        if (this.hasRenewalLevel) {
            size += cst.c(3, this.renewalLevel);
        }
        this.cachedSize = size;
        return size;
    }

    public static VipStatusBuilder parseFrom(byte[] bytes) {
        // A null array throws NullPointerException before any parsing.
        return (VipStatusBuilder) new VipStatusBuilder().mergeBytes(bytes, bytes.length);
    }
}
