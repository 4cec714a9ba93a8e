/*
 * Holds an optional EntityRef header as field 1, a long id as field 2, and two optional enums,
 * TournamentPurchaseType as field 3 and EventKind as field 4, each with a private has-flag.
 * mergeFrom sets values and flags directly, without setters. writeTo and computeSerializedSize
 * include only flagged fields, in field order, writing the enums as their getNumber values.
 * getSerializedSize caches the total in memoizedSize and computes it only while that value is
 * negative.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TournamentSummary extends ProtoMessage
{
    private boolean hasHeader;
    private boolean hasId;
    private boolean hasStatus;
    private TournamentPurchaseType status;
    private boolean hasKind;
    private EventKind kind;
    /**
     * header is public, but hasHeader is private and set only by mergeFrom, so a header assigned
     * directly is neither written nor counted.
     */
    public EntityRef header;
    private long id;
    private int memoizedSize;
    
    public TournamentSummary() {
        this.header = null;
        this.id = 0L;
        this.memoizedSize = -1;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final css in) {
        while (true) {
            final int n = in.a();
            switch (n) {
                case 0:
                    return this;
                case 10: {
                    final EntityRef header;
                    in.a(header = new EntityRef());
                    this.header = header;
                    this.hasHeader = true;
                    this.header = header;
                    continue;
                }
                case 16: {
                    final long id;
                    this.id = (id = in.b());
                    this.hasId = true;
                    this.id = id;
                    continue;
                }
                // Case 24 is field 3 (3 << 3 | 0). A number that forNumber cannot map leaves
                // status and its flag unchanged.
                case 24: {
                    final TournamentPurchaseType status;
                    if ((status = TournamentPurchaseType.forNumber(in.h())) != null) {
                        if ((this.status = status) == null) {
                            throw new NullPointerException();
                        }
                        this.hasStatus = true;
                        continue;
                    }
                    continue;
                }
                // Case 32 is field 4. It maps the value from g through EventKind.fromNumber, and a
                // null result leaves kind unset.
                case 32: {
                    final EventKind kind;
                    if ((kind = EventKind.fromNumber(in.g())) != null) {
                        if ((this.kind = kind) == null) {
                            throw new NullPointerException();
                        }
                        this.hasKind = true;
                        continue;
                    }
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
        if (this.hasHeader) {
            out.a(1, this.header);
        }
        if (this.hasId) {
            out.a(2, this.id);
        }
        if (this.hasStatus) {
            out.b(3, this.status.getNumber());
        }
        if (this.hasKind) {
            out.b(4, this.kind.getNumber());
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
     * Example: with header and kind set, the total is cst.b(1, header) + cst.d(4, kind number); id
     * and status add nothing.
     */
    @Override
    public final int computeSerializedSize() {
        int memoizedSize = 0;
        if (this.hasHeader) {
            memoizedSize += cst.b(1, this.header);
        }
        if (this.hasId) {
            memoizedSize += cst.b(2, this.id);
        }
        if (this.hasStatus) {
            memoizedSize += cst.d(3, this.status.getNumber());
        }
        if (this.hasKind) {
            memoizedSize += cst.d(4, this.kind.getNumber());
        }
        this.memoizedSize = memoizedSize;
        return memoizedSize;
    }
}
