/*
 * Message with four optional fields: int32 rank (1), int64 score (2), int32 wins (3) and int32
 * losses (4). mergeFrom routes each tag through the matching setter, which also raises that
 * field's has-flag. writeTo and computeSerializedSize read only flagged fields, and
 * getSerializedSize caches the size on its first call.
 */
package unnamed;

public final class PlayerStats extends ResponseData {
    private boolean hasRank;
    private boolean hasScore;
    private boolean hasWins;
    private boolean hasLosses;
    private int rank;
    private long score;
    private int wins;
    private int losses;
    /**
     * -1 means not yet computed; computeSerializedSize overwrites it each time it runs.
     */
    private int memoizedSize;

    public PlayerStats() {
        this.rank = 0;
        this.score = 0L;
        this.wins = 0;
        this.losses = 0;
        this.memoizedSize = -1;
    }

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            // A tag is the field number shifted left three bits plus wire type 0, so fields 1 to 4
            // arrive as 8, 16, 24 and 32.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setRank(in.readInt32());
                    break;
                case 16:
                    setScore(in.readInt64());
                    break;
                case 24:
                    setWins(in.readInt32());
                    break;
                case 32:
                    setLosses(in.readInt32());
                    break;
                default:
                    // A false return from skipField ends parsing with the fields read so far.
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Setters return this so calls can be chained; setting any value, even 0, marks the field
     * present so it is written.
     */
    public final PlayerStats setRank(int value) {
        this.hasRank = true;
        this.rank = value;
        return this;
    }

    public final PlayerStats setScore(long value) {
        this.hasScore = true;
        this.score = value;
        return this;
    }

    public final PlayerStats setWins(int value) {
        this.hasWins = true;
        this.wins = value;
        return this;
    }

    public final PlayerStats setLosses(int value) {
        this.hasLosses = true;
        this.losses = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws InvalidProtocolBufferException {
        if (this.hasRank) {
            out.writeInt32(1, this.rank);
        }
        if (this.hasScore) {
            out.writeInt64(2, this.score);
        }
        if (this.hasWins) {
            out.writeInt32(3, this.wins);
        }
        if (this.hasLosses) {
            out.writeInt32(4, this.losses);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Only the first call computes; later calls return the stored value.
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // A set rank of 0 still costs 2 bytes: one tag byte and one varint byte. A negative int32
        // takes 10 varint bytes.
        int size = this.hasRank ? CodedOutputStream.computeInt32Size(1, this.rank) + 0 : 0;
        if (this.hasScore) {
            size += CodedOutputStream.computeInt64Size(2, this.score);
        }
        if (this.hasWins) {
            size += CodedOutputStream.computeInt32Size(3, this.wins);
        }
        if (this.hasLosses) {
            size += CodedOutputStream.computeInt32Size(4, this.losses);
        }
        this.memoizedSize = size;
        return size;
    }
}
