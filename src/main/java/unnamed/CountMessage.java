/*
 * Holds one optional int count under field 1. It is read from tag 8 (1*8 + 0), and it is written
 * and counted only once hasCount is set. With no setter or getter, the count can be reached only
 * through parsing and a(cst).
 */
package unnamed;

/**
 * Объявление количества бонусных начислений
 */
public final class CountMessage extends csw {
    private int count = 0;
    private boolean hasCount;
    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Zero and negative values are stored as read; a later tag 8 overwrites the
                    // value.
                    int val = in.h();
                    hasCount = true;
                    count = val;
                    break;
                }
                default: {
                    // There is no break here, but control still leaves the switch, and the loop
                    // goes on to read the next tag.
                    if (!in.b(tag)) {
                        return this;
                    }
                }
            }
        }
    }
    @Override
    public final void a(cst out) throws bxb {
        if (hasCount) {
            out.a(1, count);
        }
    }
    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
    @Override
    public final int b() {
        // Counts field 1 with cst.c, the same helper PaymentRequest uses for its int fields, and
        // stores the total in cachedSize.
        int n = 0;
        if (hasCount) {
            n += cst.c(1, count);
        }
        cachedSize = n;
        return cachedSize;
    }
}
