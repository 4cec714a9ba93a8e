/*
 * Records an amount, a round and a place as optional wire fields. Every write path, including
 * mergeFrom, goes through the setters, which set the presence flag and clear the cached size. So
 * getSerializedSize always reflects the current fields, while writeTo and computeSerializedSize
 * include only flagged fields.
 */
package unnamed;

public final class RoundResult
        extends ProtoMessage
{
    private boolean hasAmount;

    private long amount = 0L;

    private boolean hasRound;

    private int round = 0;

    private boolean hasPlace;

    private int place = 0;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 8:
                    // Tag 8 is field 1, 16 is field 2 and 24 is field 3, each a varint; when a tag
                    // repeats, the last value wins.
                    setAmount(input.readInt64());
                    break;
                case 16:
                    setRound(input.readInt32());
                    break;
                case 24:
                    setPlace(input.readInt32());
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws ProtoException {
        // Fields are written in field-number order, the same order in which computeSerializedSize
        // adds them.
        if (hasAmount) {
            output.writeInt64(1, this.amount);
        }
        if (hasRound) {
            output.writeInt32(2, this.round);
        }
        if (hasPlace) {
            output.writeInt32(3, this.place);
        }
    }

    /**
     * -1 until first computed. Setters reset it to -1, so getSerializedSize recomputes after a
     * change.
     */
    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Example: with only amount set to 5, the size is one tag byte plus one varint byte, which
        // gives 2.
        int size = 0;
        if (hasAmount) {
            size += ProtoOutput.computeInt64Size(1, this.amount);
        }
        if (hasRound) {
            size += ProtoOutput.computeInt32Size(2, this.round);
        }
        if (hasPlace) {
            size += ProtoOutput.computeInt32Size(3, this.place);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Returns this, so calls can be chained, as in new RoundResult().setAmount(5).setPlace(1).
     */
    public final RoundResult setAmount(long value) {
        hasAmount = true;
        memoizedSize = -1;
        this.amount = value;
        return this;
    }

    public final RoundResult setRound(int value) {
        hasRound = true;
        memoizedSize = -1;
        this.round = value;
        return this;
    }

    public final RoundResult setPlace(int value) {
        hasPlace = true;
        memoizedSize = -1;
        this.place = value;
        return this;
    }
}
