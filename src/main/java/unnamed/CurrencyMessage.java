/*
 * Holds one optional CurrencyType under field 1. Parsing maps the tag 8 number through
 * CurrencyType.forNumber and routes any known value through setCurrency, so hasCurrency and
 * currency change together. a(cst) writes the enum number and b() counts it, both only when
 * hasCurrency is set. a() returns the cached total.
 */
package unnamed;

/**
 * Объявление текущей валюты покупки.
 */
public final class CurrencyMessage extends csw {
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
                    // Unknown numbers (anything but 1 or 2) are dropped, and any currency read
                    // earlier stays in place.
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
     * Rejects null with NullPointerException before touching state, so hasCurrency never turns
     * true with a null currency, which a(cst) and b() dereference.
     */
    public final CurrencyMessage setCurrency(CurrencyType value) {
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
        // If setCurrency is called after the first size call, this keeps returning the old total
        // until b() runs again.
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
