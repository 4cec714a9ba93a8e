/*
 * Describes a payment as up to seven optional fields, each paired with a has-flag: currency,
 * amount, count, total, level, timestamp and code. parseFrom runs the inherited a(byte[], int) on
 * a new instance. The a(css) loop maps tags 8 to 56 (field numbers 1 to 7, times 8) onto the
 * fields, using the public setters for amount, count and total. a(cst) writes and b() counts only
 * the flagged fields, in field order, and a() returns b()'s cached total. A value assigned
 * directly is sent only if its flag is also set.
 */
package unnamed;

/**
 * Параметры запроса на оплату
 */
public final class PaymentRequest extends csw {

    public CurrencyType currency; // тип валюты
    /**
     * hasLevel and hasTimestamp are public, so a caller can mark those two fields for output after
     * assigning them. hasCode can only be set by parsing.
     */
    public boolean hasLevel; public boolean hasTimestamp; private boolean hasCode;
    private boolean hasCurrency;
    private boolean hasAmount;
    public long amount = 0L; // сумма
    private boolean hasCount;
    public int count = 0; // количество

    private boolean hasTotal;
    public long total = 0L; // итоговая сумма
    public int level = 0;
    public long timestamp = 0L;
    public int code = 0;
    private int cachedSize = -1;

    /**
     * A null array throws NullPointerException on data.length; the cast expects the inherited a to
     * return a PaymentRequest.
     */
    public static PaymentRequest parseFrom(byte[] data) {
        return (PaymentRequest) new PaymentRequest().a(data, data.length);
    }
    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Known currencies are 1 and 2; any other number leaves both currency and
                    // hasCurrency untouched.
                    CurrencyType val = CurrencyType.forNumber(in.h());
                    if (null != val) {
                        if (val == null) {
                            throw new NullPointerException();
                        }
                        hasCurrency = true;
                        currency = val;
                    }
                    break;
                }
                case 16: {
                    // Goes through setAmount so the flag and value change together; a repeated tag
                    // overwrites the value.
                    setAmount(in.b());
                    break;
                }
                case 24: {
                    setCount(in.c());
                    break;
                }
                case 32: {
                    setTotal(in.b());
                    break;
                }
                case 40: {
                    // Unlike the cases above, level, timestamp and code are assigned directly,
                    // with the flag set in the same step.
                    level = in.c();
                    hasLevel = true;
                    break;
                }
                case 48: {
                    timestamp = in.b();
                    hasTimestamp = true;
                    break;
                }
                case 56: {
                    code = in.c();
                    hasCode = true;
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
     * Any value, including 0 or a negative, marks the field for output; returning this lets
     * setters be chained.
     */
    public final PaymentRequest setAmount(long value) {
        hasAmount = true;
        amount = value;
        return this;
    }
    public final PaymentRequest setCount(int value) {
        hasCount = true;
        count = value;
        return this;
    }
    public final PaymentRequest setTotal(long value) {
        hasTotal = true;
        total = value;
        return this;
    }
    @Override
    public final void a(cst out) throws bxb {
        if (hasCurrency) {
            // Output order is fixed at fields 1 to 7 whatever the order of setting. Currency goes
            // out as its enum number; for example CHIPS is sent as 2.
            out.b(1, currency.getNumber());
        }
        if (hasAmount) {
            out.a(2, amount);
        }
        if (hasCount) {
            out.a(3, count);
        }
        if (hasTotal) {
            out.a(4, total);
        }
        if (hasLevel) {
            out.a(5, level);
        }
        if (hasTimestamp) {
            out.a(6, timestamp);
        }
        if (hasCode) {
            out.a(7, code);
        }
    }
    @Override
    public final int a() {
        // Computed once; calling a setter afterwards does not refresh this value until b() runs
        // again.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
    @Override
    public final int b() {
        // The long fields 2, 4 and 6 go through cst.b and the int fields 3, 5 and 7 through cst.c.
        // For example, with only amount and count set, the total is cst.b(2, amount) + cst.c(3,
        // count).
        int size = 0;
        if (hasCurrency) {
            size += cst.d(1, currency.getNumber());
        }
        if (hasAmount) {
            size += cst.b(2, amount);
        }
        if (hasCount) {
            size += cst.c(3, count);
        }
        if (hasTotal) {
            size += cst.b(4, total);
        }
        if (hasLevel) {
            size += cst.c(5, level);
        }
        if (hasTimestamp) {
            size += cst.b(6, timestamp);
        }
        if (hasCode) {
            size += cst.c(7, code);
        }
        cachedSize = size;
        return size;
    }
}
