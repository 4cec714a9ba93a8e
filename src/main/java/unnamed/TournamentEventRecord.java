/*
 * Holds an optional long id as field 1 and two optional enums, TournamentPurchaseType as field 2
 * and EventKind as field 3, each with a has-flag. mergeFrom passes parsed values through the
 * setters, which raise the flag and reset memoizedSize to -1. writeTo and computeSerializedSize
 * include only flagged fields. getSerializedSize recomputes whenever the cache has been reset.
 */
package unnamed;

public final class TournamentEventRecord extends ProtoMessage
{
    private boolean hasId;
    private boolean hasStatus;
    private TournamentPurchaseType status;
    private boolean hasKind;
    private EventKind kind;
    private long id;
    private int memoizedSize;
    
    public TournamentEventRecord() {
        this.id = 0L;
        this.memoizedSize = -1;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final css codedInputStream) {
        while (true) {
            final int tag;
            switch (tag = codedInputStream.a()) {
                case 0:
                    return this;
                case 8:
                    this.setId(codedInputStream.b());
                    break;
                // Case 16 (2 << 3 | 0) maps the number through forNumber. An unknown number yields
                // null, and status is left untouched.
                case 16:
                    final TournamentPurchaseType status;
                    if ((status = TournamentPurchaseType.forNumber(codedInputStream.h())) != null) {
                        this.setStatus(status);
                        break;
                    }
                    break;
                // Field 3 works the same way, but maps through EventKind.fromNumber.
                case 24:
                    final EventKind kind;
                    if ((kind = EventKind.fromNumber(codedInputStream.h())) != null) {
                        this.setKind(kind);
                        break;
                    }
                    break;
                default:
                    if (!codedInputStream.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
    
    /**
     * Resetting memoizedSize forces the next getSerializedSize to recompute, so a size cached
     * before this call is not reused.
     */
    public final TournamentEventRecord setId(final long id) {
        this.hasId = true;
        this.id = id;
        this.memoizedSize = -1;
        return this;
    }
    
    /**
     * Null is refused, so the getNumber calls guarded by hasStatus in writeTo and
     * computeSerializedSize always have an instance.
     */
    public final TournamentEventRecord setStatus(final TournamentPurchaseType status) {
        if (status == null) {
            throw new NullPointerException();
        }
        this.hasStatus = true;
        this.status = status;
        this.memoizedSize = -1;
        return this;
    }
    
    public final TournamentEventRecord setKind(final EventKind kind) {
        if (kind == null) {
            throw new NullPointerException();
        }
        this.hasKind = true;
        this.kind = kind;
        this.memoizedSize = -1;
        return this;
    }
    
    @Override
    public final void writeTo(final cst codedOutputStream) throws bxb {
        if (this.hasId) {
            codedOutputStream.a(1, this.id);
        }
        if (this.hasStatus) {
            codedOutputStream.b(2, this.status.getNumber());
        }
        if (this.hasKind) {
            codedOutputStream.b(3, this.kind.getNumber());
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
     * Example: with only hasId set, the total is cst.b(1, id), and the two enum terms add nothing.
     */
    @Override
    public final int computeSerializedSize() {
        int memoizedSize = 0;
        if (this.hasId) {
            memoizedSize += cst.b(1, this.id);
        }
        if (this.hasStatus) {
            memoizedSize += cst.d(2, this.status.getNumber());
        }
        if (this.hasKind) {
            memoizedSize += cst.d(3, this.kind.getNumber());
        }
        this.memoizedSize = memoizedSize;
        return memoizedSize;
    }
}
