/*
 * Holds one optional long count, which the parse loop sets from tag 8 through setCount; it is
 * written and sized under number 1 only when hasCount is set.
 */
package unnamed;

public final class CountMessage4 extends csw {
    private boolean hasCount;
    private long count;
    private int cachedSize = -1;

    public CountMessage4() {
        count = 0L;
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
                setCount(in.b());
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
     * Sets hasCount together with the value and returns this for chaining; a count of zero set
     * here is still written, since only the flag decides.
     */
    public final CountMessage4 setCount(long count) {
        hasCount = true;
        this.count = count;
        return this;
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
        int size = 0;

        if (hasCount) {
            size += cst.b(1, count);
        }
        return cachedSize = size;
    }
}
