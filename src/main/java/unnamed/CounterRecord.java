/*
 * Carries an optional long value (field 1) and an int total (field 2), each with a presence flag
 * that decides whether it is written and counted. Parsing goes through the setters, so a field
 * read from the stream is marked present. A repeated field keeps its last value.
 */
package unnamed;

public final class CounterRecord
        extends csw {

    @Override
    public final csw a(
            css codedinputstream) {
        do {
            int i = codedinputstream.a();
            switch (i) {
                case 0: // '\0'
                    return this;

                default:
                    if (!codedinputstream.b(i)) {
                        return this;
                    }
                    break;

                case 8: // '\b'
                    setValue(codedinputstream.b());
                    break;

                case 16: // '\020'
                    setTotal(codedinputstream.h());
                    break;
            }
        } while (true);
    }

    @Override
    public final void a(cst codedoutputstream)
            throws bxb {
        if (hasValue) {
            codedoutputstream.a(1, value);
        }
        if (hasTotal) {
            codedoutputstream.a(2, total);
        }
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    /**
     * Sums the per-field sizes, using cst.b for the long value and cst.c for the int total, and
     * caches the sum for a().
     */
    @Override
    public final int b() {
        int i = 0;
        if (hasValue) {
            i += cst.b(1, value);
        }
        if (hasTotal) {
            i += cst.c(2, total);
        }
        cachedSize = i;
        return i;
    }

    /**
     * Setters mark the field present and return this for chaining. They do not touch cachedSize,
     * so a() keeps returning the size from the last b() call.
     */
    public final CounterRecord setValue(long value) {
        hasValue = true;
        this.value = value;
        return this;
    }

    public final CounterRecord setTotal(int total) {
        hasTotal = true;
        this.total = total;
        return this;
    }

    public CounterRecord() {
        hasValue = false;
        hasTotal = false;
        value = 0L;
        total = 0;
        cachedSize = -1;
    }

    private boolean hasValue;
    private boolean hasTotal;
    private long value;
    private int total;
    private int cachedSize;
}
