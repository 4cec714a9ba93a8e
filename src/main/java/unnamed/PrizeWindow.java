/*
 * Holds two optional longs as fields 1 and 2, and an optional RegistrationAction enum as field 3,
 * each guarded by a has-flag. mergeFrom feeds parsed values to the setters, which set the flags.
 * writeTo and computeSerializedSize include a field only when its flag is true, and they take the
 * enum as its getNumber value. The size is cached in memoizedSize, where -1 marks it as not yet
 * computed.
 */
package unnamed;

public final class PrizeWindow extends ProtoMessage
{
    private boolean hasStart;
    private boolean hasEnd;
    private boolean hasKind;
    private RegistrationAction kind;
    private long start;
    private long end;
    private int memoizedSize;
    
    /**
     * kind is not initialised here, so it stays null until setKind runs; hasKind guards every read
     * of it.
     */
    public PrizeWindow() {
        this.start = 0L;
        this.end = 0L;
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
                    this.setStart(codedInputStream.b());
                    break;
                case 16:
                    this.setEnd(codedInputStream.b());
                    break;
                // Case 24 is field 3 as a varint (3 << 3 | 0). A number that forNumber does not
                // map returns null, and then kind and hasKind are left as they were.
                case 24:
                    final RegistrationAction forNumber;
                    if ((forNumber = RegistrationAction.forNumber(codedInputStream.h())) != null) {
                        this.setKind(forNumber);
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
    
    public final PrizeWindow setStart(final long start) {
        this.hasStart = true;
        this.start = start;
        return this;
    }
    
    public final PrizeWindow setEnd(final long end) {
        this.hasEnd = true;
        this.end = end;
        return this;
    }
    
    /**
     * Null is refused with NullPointerException, so writeTo and computeSerializedSize can call
     * getNumber on kind whenever hasKind is true.
     */
    public final PrizeWindow setKind(final RegistrationAction kind) {
        if (kind == null) {
            throw new NullPointerException();
        }
        this.hasKind = true;
        this.kind = kind;
        return this;
    }
    
    @Override
    public final void writeTo(final cst codedOutputStream) throws bxb {
        if (this.hasStart) {
            codedOutputStream.a(1, this.start);
        }
        if (this.hasEnd) {
            codedOutputStream.a(2, this.end);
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
    
    @Override
    public final int computeSerializedSize() {
        int memoizedSize = 0;
        if (this.hasStart) {
            memoizedSize += cst.b(1, this.start);
        }
        if (this.hasEnd) {
            memoizedSize += cst.b(2, this.end);
        }
        if (this.hasKind) {
            memoizedSize += cst.d(3, this.kind.getNumber());
        }
        this.memoizedSize = memoizedSize;
        return memoizedSize;
    }
}
