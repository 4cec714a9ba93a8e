/*
 * Carries a reply with an optional Result under field 1 and an optional BonusInfo2 under field 2.
 * Each nested tag (10 = 1*8 + 2, 18 = 2*8 + 2) gets a fresh object filled through in.a, and its
 * flag is set only after in.a returns. a(cst) and b() then handle the two fields in order 1 then
 * 2, and only those the parse flagged. a() serves the total cached by b().
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Ответ на запрос получения бонуса
 */
public final class BonusResponse extends csw {
    /**
     * Null until parsed; assigning it directly does not set hasResult, so it would be skipped on
     * output.
     */
    public Result result = null;
    public BonusInfo2 bonus = null;
    private boolean hasResult;
    private boolean hasBonus;
    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A repeated tag 10 replaces the earlier result instead of merging into it.
                    Result value = new Result();
                    in.a(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                case 18: {
                    BonusInfo2 value = new BonusInfo2();
                    in.a(value);
                    hasBonus = true;
                    bonus = value;
                    break;
                }
                default: {
                    // An unmatched tag goes to in.b, and a false result stops the loop with the
                    // fields read so far.
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
    @Override
    public final void a(cst out) throws UnsupportedEncodingException, bxb {
        if (hasResult) {
            out.a(1, result);
        }
        if (hasBonus) {
            out.a(2, bonus);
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
        int size = 0;
        if (hasResult) {
            size += cst.b(1, result);
        }
        if (hasBonus) {
            size += cst.b(2, bonus);
        }
        cachedSize = size;
        return size;
    }
}
