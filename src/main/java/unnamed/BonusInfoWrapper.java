/*
 * Wraps one optional BonusInfo2 under field 1. Tag 10 (1*8 + 2) builds a fresh nested instance and
 * hands it to in.a. Writing and counting include the bonus only once hasBonus is set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Обертка бонусного предложения.
 */
public final class BonusInfoWrapper extends csw {
    /**
     * Assigning this field directly leaves hasBonus false, so the bonus is then neither written
     * nor counted.
     */
    public BonusInfo2 bonus = null;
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
                    // A new instance is made for each occurrence, so a second tag 10 replaces the
                    // earlier bonus rather than merging into it.
                    BonusInfo2 value = new BonusInfo2();
                    in.a(value);
                    hasBonus = true;
                    bonus = value;
                    break;
                }
                default: {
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
        if (hasBonus) {
            out.a(1, bonus);
        }
    }
    @Override
    public final int a() {
        // Computes the total through b() only while the cache is still -1; after that the stored
        // value is returned.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
    @Override
    public final int b() {
        int size = 0;
        if (hasBonus) {
            size += cst.b(1, bonus);
        }
        cachedSize = size;
        return size;
    }
}
