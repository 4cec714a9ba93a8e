/*
 * Holds an optional long timeMs (field 1) and ints count and level (fields 2 and 3), each with a
 * presence flag raised by its setter. Parsing calls the setters, so parsed fields are marked
 * present and a repeated field keeps its last value. The writer and b() handle only flagged
 * fields, in field order.
 */
package unnamed;

public final class TimingRecord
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

                // The long is read with codedinputstream.b() and the ints with h().
                case 8: // '\b'
                    setTimeMs(codedinputstream.b());
                    break;

                case 16: // '\020'
                    setCount(codedinputstream.h());
                    break;

                case 24: // '\030'
                    setLevel(codedinputstream.h());
                    break;
            }
        } while (true);
    }

    @Override
    public final void a(cst codedoutputstream)
            throws bxb {
        if (hasTimeMs) {
            codedoutputstream.a(1, timeMs);
        }
        if (hasCount) {
            codedoutputstream.a(2, count);
        }
        if (hasLevel) {
            codedoutputstream.a(3, level);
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
     * The long field is sized with cst.b and the int fields with cst.c. The sum is cached for a().
     */
    @Override
    public final int b() {
        int i = 0;
        if (hasTimeMs) {
            i += cst.b(1, timeMs);
        }
        if (hasCount) {
            i += cst.c(2, count);
        }
        if (hasLevel) {
            i += cst.c(3, level);
        }
        cachedSize = i;
        return i;
    }

    /**
     * Setters return this for chaining and leave cachedSize alone, so a size already cached by a()
     * does not reflect later changes until b() runs again.
     */
    public final TimingRecord setTimeMs(long timeMs) {
        hasTimeMs = true;
        this.timeMs = timeMs;
        return this;
    }

    public final TimingRecord setCount(int count) {
        hasCount = true;
        this.count = count;
        return this;
    }

    public final TimingRecord setLevel(int level) {
        hasLevel = true;
        this.level = level;
        return this;
    }

    public TimingRecord() {
        hasTimeMs = false;
        hasCount = false;
        hasLevel = false;
        timeMs = 0L;
        count = 0;
        level = 0;
        cachedSize = -1;
    }

    private long timeMs;
    private int count;
    private int level;
    private boolean hasTimeMs;
    private boolean hasCount;
    private boolean hasLevel;
    private int cachedSize;
}
