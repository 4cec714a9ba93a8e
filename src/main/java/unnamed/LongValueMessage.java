/*
 * Holds one optional long that the parse loop takes from tag 8 through setValue, so parsing and
 * callers set it the same way. a(cst) writes it under number 1 and b() caches its encoded size.
 */
package unnamed;

public final class LongValueMessage extends csw {
    public boolean hasValue;
    public long value;
    private int cachedSize = -1;

    public LongValueMessage() {
        value = 0L;
        cachedSize = -1;
    }

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
            case 0:
                return this;
            case 8:
                setValue(in.b());
                break;
            default:
                if (!in.b(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    /**
     * Raises hasValue together with the value, so even 0 is written once set; cachedSize is left
     * untouched, so a() keeps returning any size stored earlier.
     */
    public final LongValueMessage setValue(long value) {
        hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final void a(cst out) throws bxb {
        if (hasValue) {
            out.a(1, value);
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

        if (hasValue) {
            size += cst.b(1, value);
        }
        return cachedSize = size;
    }

    /** kind names one of the single-value messages merged under this name; all share field 1. */
    public LongValueMessage(int kind) {
        this();
    }
}
