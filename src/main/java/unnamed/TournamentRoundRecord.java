/*
 * Holds seven optional fields, each paired with a has-flag: a PrizeType enum, a nested Info, two
 * ints, two longs and a nested PlayerInfo. Compared with TournamentDetail, Info is field 2 and the
 * ints are fields 3 and 4, so the same kinds of values sit at different numbers. mergeFrom fills
 * most fields by direct assignment and uses setCount and setIndex for the ints. writeTo and
 * computeSerializedSize walk fields 1 to 7 in order, and parseFrom builds an instance from a whole
 * byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TournamentRoundRecord extends ProtoMessage
{
    /**
     * type, detail and count are public while all the flags are private, so direct assignment does
     * not change what is written. Only mergeFrom and the two setters raise flags.
     */
    public PrizeType type;
    private boolean hasType;
    private boolean hasDetail;
    private boolean hasCount;
    private boolean hasIndex;
    private boolean hasStart;
    private boolean hasEnd;
    private boolean hasRecord;
    public Info detail;
    public int count;
    private int index;
    private long start;
    private long end;
    private PlayerInfo record;
    private int memoizedSize;
    
    public TournamentRoundRecord() {
        this.detail = null;
        this.count = 0;
        this.index = 0;
        this.start = 0L;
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
                // forNumber returns null for an unknown number, and that value is skipped. A known
                // number is stored with hasType set.
                case 8: {
                    final PrizeType forNumber;
                    if ((forNumber = PrizeType.forNumber(in.h())) != null) {
                        if ((this.type = forNumber) == null) {
                            throw new NullPointerException();
                        }
                        this.hasType = true;
                        continue;
                    }
                    continue;
                }
                // Case 18 (2 << 3 | 2) parses into a fresh Info that replaces any earlier detail.
                case 18: {
                    final Info detail;
                    in.a(detail = new Info());
                    this.detail = detail;
                    this.hasDetail = true;
                    this.detail = detail;
                    continue;
                }
                // Case 24 is field 3 and case 32 is field 4, both varints. They go through the
                // setters, which also raise the flags.
                case 24: {
                    this.setCount(in.c());
                    continue;
                }
                case 32: {
                    this.setIndex(in.c());
                    continue;
                }
                // Cases 40 and 48 are fields 5 and 6. The parsed long is stored in start or end
                // and the matching flag is raised.
                case 40: {
                    final long start;
                    this.start = (start = in.b());
                    this.hasStart = true;
                    this.start = start;
                    continue;
                }
                case 48: {
                    final long end;
                    this.end = (end = in.b());
                    this.hasEnd = true;
                    this.end = end;
                    continue;
                }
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
    
    public final TournamentRoundRecord setCount(final int count) {
        this.hasCount = true;
        this.count = count;
        return this;
    }
    
    public final TournamentRoundRecord setIndex(final int index) {
        this.hasIndex = true;
        this.index = index;
        return this;
    }
    
    @Override
    public final void writeTo(final cst out) throws UnsupportedEncodingException, bxb {
        if (this.hasType) {
            out.b(1, this.type.getNumber());
        }
        if (this.hasDetail) {
            out.a(2, this.detail);
        }
        if (this.hasCount) {
            out.a(3, this.count);
        }
        if (this.hasIndex) {
            out.a(4, this.index);
        }
        if (this.hasStart) {
            out.a(5, this.start);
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
    
    /**
     * Example: a record with only type and count set sums cst.d(1, number) and cst.c(3, count);
     * the nested-message terms are skipped.
     */
    @Override
    public final int computeSerializedSize() {
        int memoizedSize = 0;
        if (this.hasType) {
            memoizedSize += cst.d(1, this.type.getNumber());
        }
        if (this.hasDetail) {
            memoizedSize += cst.b(2, this.detail);
        }
        if (this.hasCount) {
            memoizedSize += cst.c(3, this.count);
        }
        if (this.hasIndex) {
            memoizedSize += cst.c(4, this.index);
        }
        if (this.hasStart) {
            memoizedSize += cst.b(5, this.start);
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
     * Uses the full array length, so the whole buffer feeds a new instance. A null array fails at
     * array.length.
     */
    public static TournamentRoundRecord parseFrom(final byte[] array) {
        return (TournamentRoundRecord)new TournamentRoundRecord().mergeFrom(array, array.length);
    }
}
