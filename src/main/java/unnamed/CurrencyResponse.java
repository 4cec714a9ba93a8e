/*
 * Holds one optional CurrencyType under field 1, taken from tag 8 (1*8 + 0). Parsed numbers go
 * through CurrencyType.forNumber, and known values pass through setCurrency, the same setter
 * callers use. The flag and value are therefore always set as a pair. Output and size include the
 * enum number only when hasCurrency is true, and a() returns b()'s cached total.
 */
package unnamed;

/**
 * Ответ сервера - объявление текущей валюты покупки.
 */
public final class CurrencyResponse extends csw {
    private boolean hasCurrency;
    private CurrencyType currency;
    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    CurrencyType val = CurrencyType.forNumber(in.h());
                    // A number that forNumber does not know yields null here, so the field is
                    // skipped and any earlier value is kept.
                    if (null != val) {
                        setCurrency(val);
                    }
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
    /**
     * Throws NullPointerException on null and changes nothing in that case; it returns this so
     * calls can be chained.
     */
    public final CurrencyResponse setCurrency(CurrencyType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasCurrency = true;
        currency = value;
        return this;
    }
    @Override
    public final void a(cst out) throws bxb {
        if (hasCurrency) {
            out.b(1, currency.getNumber());
        }
    }
    @Override
    public final int a() {
        // The cache is filled once; a later setCurrency does not refresh it unless b() is called
        // again.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
    @Override
    public final int b() {
        int size = 0;
        if (hasCurrency) {
            size += cst.d(1, currency.getNumber());
        }
        this.cachedSize = size;
        return size;
    }
}
