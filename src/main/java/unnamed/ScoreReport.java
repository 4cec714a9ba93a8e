/*
 * Carries a rank, a seat and a name as optional wire fields. mergeFrom decodes each tag through
 * the matching setter, writeTo and computeSerializedSize handle only fields whose flag is set, and
 * getSerializedSize caches the computed size; the setters do not clear that cache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ScoreReport
        extends ProtoMessage
{
    private boolean hasRank;

    private int rank = 0;

    private boolean hasSeat;

    private int seat = 0;

    private boolean hasName;

    private String name = "";

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unknown field: skip it, or stop reading if it cannot be skipped.
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                // Tags 8 and 16 are fields 1 and 2 as varints; 26 is field 3, length-delimited and
                // read as a string.
                case 8:
                    setRank(input.readInt32());
                    // continue here has the same effect as break: both go back to read the next
                    // tag.
                    continue;
                case 16:
                    setSeat(input.readInt32());
                    continue;
                case 26:
                    setName(input.readString());
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws UnsupportedEncodingException, ProtoException {
        if (hasRank) {
            output.writeInt32(1, rank);
        }
        if (hasSeat) {
            output.writeInt32(2, seat);
        }
        if (hasName) {
            output.writeString(3, name);
        }
    }

    /**
     * -1 until computed; since the setters and mergeFrom leave it alone, call
     * computeSerializedSize after changing fields to refresh it.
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
        int size = 0;
        if (hasRank) {
            size += ProtoOutput.computeInt32Size(1, this.rank);
        }
        if (hasSeat) {
            size += ProtoOutput.computeInt32Size(2, this.seat);
        }
        if (this.hasName) {
            size += ProtoOutput.computeStringSize(3, this.name);
        }
        memoizedSize = size;
        return size;
    }

    public final ScoreReport setRank(int value) {
        hasRank = true;
        this.rank = value;
        return this;
    }

    public final ScoreReport setSeat(int value) {
        hasSeat = true;
        this.seat = value;
        return this;
    }

    /**
     * Stores the given string and marks field 3 present, so writeTo emits the field from then on,
     * even for an empty string.
     */
    public final ScoreReport setName(String value) {
        hasName = true;
        this.name = value;
        return this;
    }
}
