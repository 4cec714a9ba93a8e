/*
 * Holds up to seven optional fields, each paired with a has-flag: a PrizeType enum, two ints, two
 * longs and two nested messages (Info and PlayerInfo). mergeFrom assigns fields directly from the
 * switch and creates a new nested instance for each nested-message occurrence. writeTo and
 * computeSerializedSize walk fields 1 to 7 in the same order and include only flagged ones.
 * getSerializedSize caches the total in memoizedSize (-1 until computed), and parseFrom builds a
 * fresh instance from a whole byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TournamentDetail extends ProtoMessage
{
    /**
     * The type, count, index and detail fields and their flags are public. Setting one of these
     * values without also setting its has-flag leaves it out of writeTo and out of the size.
     */
    public boolean hasType;
    public PrizeType type;
    public boolean hasCount;
    public int count;
    public boolean hasIndex;
    public int index;
    /**
     * start and end are public, but their flags hasStart and hasEnd are private and are set only
     * in mergeFrom. A value assigned directly is therefore written only after mergeFrom has seen
     * that field.
     */
    public long start;
    public boolean hasDetail;
    public Info detail;
    public long end;
    private boolean hasStart;
    private boolean hasEnd;
    private boolean hasRecord;
    private PlayerInfo record;
    private int memoizedSize;
    
    public TournamentDetail() {
        this.count = 0;
        this.index = 0;
        this.start = 0L;
        this.detail = null;
        this.end = 0L;
        this.record = null;
        this.memoizedSize = -1;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final css in) {
        while (true) {
            final int n = in.a();
            switch (n) {
                case 0:
                    return this;
                case 8: {
                    final PrizeType forNumber;
                    if ((forNumber = PrizeType.forNumber(in.h())) != null) {
                        // forNumber's result was already checked non-null above, so this check
                        // passes and the flag is set. The enum's getNumber value is what writeTo
                        // later emits.
                        if ((this.type = forNumber) == null) {
                            throw new NullPointerException();
                        }
                        this.hasType = true;
                        continue;
                    }
                    continue;
                }
                // Cases 16 and 24 are fields 2 and 3, both ints. Each stores the value and raises
                // its flag.
                case 16: {
                    final int count;
                    this.count = (count = in.c());
                    this.hasCount = true;
                    this.count = count;
                    continue;
                }
                case 24: {
                    this.index = in.c();
                    this.hasIndex = true;
                    continue;
                }
                // Cases 32 and 48 are fields 4 and 6, both longs, each stored together with its
                // private flag.
                case 32: {
                    final long start;
                    this.start = (start = in.b());
                    this.hasStart = true;
                    this.start = start;
                    continue;
                }
                // Case 42 is field 5 with wire type 2 (5 << 3 | 2). A new Info is filled by in.a
                // and replaces any earlier detail rather than merging into it.
                case 42: {
                    final Info detail;
                    in.a(detail = new Info());
                    this.detail = detail;
                    this.hasDetail = true;
                    this.detail = detail;
                    continue;
                }
                case 48: {
                    final long end;
                    this.end = (end = in.b());
                    this.hasEnd = true;
                    this.end = end;
                    continue;
                }
                // Case 58 (7 << 3 | 2) likewise replaces record with a freshly parsed PlayerInfo.
                case 58: {
                    final PlayerInfo record;
                    in.a(record = new PlayerInfo());
                    this.record = record;
                    this.hasRecord = true;
                    this.record = record;
                    continue;
                }
                default: {
                    if (!in.b(n)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final cst out) throws UnsupportedEncodingException, bxb {
        if (this.hasType) {
            out.b(1, this.type.getNumber());
        }
        if (this.hasCount) {
            out.a(2, this.count);
        }
        if (this.hasIndex) {
            out.a(3, this.index);
        }
        if (this.hasStart) {
            out.a(4, this.start);
        }
        if (this.hasDetail) {
            out.a(5, this.detail);
        }
        if (this.hasEnd) {
            out.a(6, this.end);
        }
        if (this.hasRecord) {
            out.a(7, this.record);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        int memoizedSize = 0;
        if (this.hasType) {
            memoizedSize += cst.d(1, this.type.getNumber());
        }
        if (this.hasCount) {
            memoizedSize += cst.c(2, this.count);
        }
        if (this.hasIndex) {
            memoizedSize += cst.c(3, this.index);
        }
        if (this.hasStart) {
            memoizedSize += cst.b(4, this.start);
        }
        if (this.hasDetail) {
            memoizedSize += cst.b(5, this.detail);
        }
        if (this.hasEnd) {
            memoizedSize += cst.b(6, this.end);
        }
        if (this.hasRecord) {
            memoizedSize += cst.b(7, this.record);
        }
        this.memoizedSize = memoizedSize;
        return memoizedSize;
    }
    
    /**
     * Hands the array and its full length to the inherited mergeFrom overload, so the whole buffer
     * feeds a new instance. A null array throws NullPointerException at array.length.
     */
    public static TournamentDetail parseFrom(final byte[] array) {
        return (TournamentDetail)new TournamentDetail().mergeFrom(array, array.length);
    }
}
