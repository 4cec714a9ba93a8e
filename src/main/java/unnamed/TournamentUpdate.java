/*
 * Holds up to nine optional fields, numbered 1 to 9: a TournamentEventType, a long id, a nested
 * GameState2, a TournamentStatus, an int seat count, a long prize pool, a Priority value, a long
 * count and an OpenCloseState value. mergeFrom maps enum numbers through each enum's lookup and
 * skips unknown ones. It parses the nested message into a fresh instance and stores scalars
 * directly along with their has-flags. writeTo and computeSerializedSize walk fields 1 to 9 in the
 * same order and include only flagged ones; the total is cached in memoizedSize, where -1 means
 * not yet computed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TournamentUpdate extends ProtoMessage {
    /**
     * Only hasType and hasCount are public; the other seven flags are private and set only by
     * mergeFrom. Values assigned directly to id, detail, status and the rest are therefore written
     * only if that field was also parsed.
     */
    public boolean hasType;
    public TournamentEventType type;
    public TournamentStatus status;
    public Priority regStatus;
    public boolean hasCount;
    /**
     * changeKind is guarded by the flag named hasKind and goes out as field 9.
     */
    public OpenCloseState changeKind;
    private boolean hasId;
    private boolean hasDetail;
    private boolean hasStatus;
    private boolean hasSeats;
    private boolean hasPrize;
    private boolean hasRegStatus;
    private boolean hasKind;
    /**
     * prizePool is guarded by hasPrize, and count by the public hasCount. count is a long and goes
     * out as field 8.
     */
    public long id;
    public GameState2 detail;
    public int seats;
    public long prizePool;
    public long count;
    private int memoizedSize;

    public TournamentUpdate() {
        this.id = 0L;
        this.detail = null;
        this.seats = 0;
        this.prizePool = 0L;
        this.count = 0L;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(final css in) {
        while (true) {
            final int n = in.a();
            switch (n) {
                case 0:
                    return this;
                // Case 8 is field 1. TournamentEventType.forNumber returns null outside 1 to 7, so
                // such a value is dropped and type keeps its earlier value.
                case 8:
                    final TournamentEventType type;
                    if ((type = TournamentEventType.forNumber(in.h())) != null) {
                        if ((this.type = type) == null) {
                            throw new NullPointerException();
                        }
                        this.hasType = true;
                        continue;
                    }
                    continue;
                case 16: {
                    final long id;
                    this.id = (id = in.b());
                    this.hasId = true;
                    this.id = id;
                    continue;
                }
                // Case 26 is field 3 with wire type 2 (3 << 3 | 2). It is parsed into a new
                // GameState2 that replaces any earlier detail.
                case 26: {
                    final GameState2 detail;
                    in.a(detail = new GameState2());
                    this.detail = detail;
                    this.hasDetail = true;
                    this.detail = detail;
                    continue;
                }
                // Enum fields 4, 7 and 9 (cases 32, 56 and 72) follow the same pattern: a null
                // lookup result skips the value, otherwise the field and its flag are set.
                case 32: {
                    final TournamentStatus status;
                    if ((status = TournamentStatus.fromNumber(in.g())) != null) {
                        if ((this.status = status) == null) {
                            throw new NullPointerException();
                        }
                        this.hasStatus = true;
                        continue;
                    }
                    continue;
                }
                // Case 40 is field 5. seats is the only int field here, so it is sized with cst.c,
                // while the longs use cst.b.
                case 40: {
                    this.seats = in.c();
                    this.hasSeats = true;
                    continue;
                }
                case 48: {
                    final long prizePool;
                    this.prizePool = (prizePool = in.b());
                    this.hasPrize = true;
                    this.prizePool = prizePool;
                    continue;
                }
                case 56: {
                    final Priority regStatus;
                    if ((regStatus = Priority.forNumber(in.g())) != null) {
                        if ((this.regStatus = regStatus) == null) {
                            throw new NullPointerException();
                        }
                        this.hasRegStatus = true;
                        continue;
                    }
                    continue;
                }
                case 64: {
                    final long count;
                    this.count = (count = in.b());
                    this.hasCount = true;
                    this.count = count;
                    continue;
                }
                case 72: {
                    final OpenCloseState changeKind;
                    if ((changeKind = OpenCloseState.fromNumber(in.g())) != null) {
                        if ((this.changeKind = changeKind) == null) {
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
        if (this.hasType) {
            out.b(1, this.type.getNumber());
        }
        if (this.hasId) {
            out.a(2, this.id);
        }
        if (this.hasDetail) {
            out.a(3, this.detail);
        }
        if (this.hasStatus) {
            out.b(4, this.status.getNumber());
        }
        if (this.hasSeats) {
            out.a(5, this.seats);
        }
        if (this.hasPrize) {
            out.a(6, this.prizePool);
        }
        if (this.hasRegStatus) {
            out.b(7, this.regStatus.getNumber());
        }
        if (this.hasCount) {
            out.a(8, this.count);
        }
        if (this.hasKind) {
            out.b(9, this.changeKind.getNumber());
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
     * Example: an update with type, id and seats set sums cst.d(1, type number), cst.b(2, id) and
     * cst.c(5, seats); the other six terms are skipped.
     */
    @Override
    public final int computeSerializedSize() {
        int memoizedSize = 0;
        if (this.hasType) {
            memoizedSize += cst.d(1, this.type.getNumber());
        }
        if (this.hasId) {
            memoizedSize += cst.b(2, this.id);
        }
        if (this.hasDetail) {
            memoizedSize += cst.b(3, this.detail);
        }
        if (this.hasStatus) {
            memoizedSize += cst.d(4, this.status.getNumber());
        }
        if (this.hasSeats) {
            memoizedSize += cst.c(5, this.seats);
        }
        if (this.hasPrize) {
            memoizedSize += cst.b(6, this.prizePool);
        }
        if (this.hasRegStatus) {
            memoizedSize += cst.d(7, this.regStatus.getNumber());
        }
        if (this.hasCount) {
            memoizedSize += cst.b(8, this.count);
        }
        if (this.hasKind) {
            memoizedSize += cst.d(9, this.changeKind.getNumber());
        }
        this.memoizedSize = memoizedSize;
        return memoizedSize;
    }
}
