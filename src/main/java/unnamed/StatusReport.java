/*
 * Holds an optional TopType status (field 1) and ints count and level (fields 2 and 3), each with
 * a presence flag raised by its setter. Parsing converts the read number to a TopType and routes
 * every value through the setters. Writing and b() include only flagged fields, with the status
 * written as its getNumber() value.
 */
package unnamed;

public final class StatusReport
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

                // TopType.fromNumber gives null for a number it does not know. Such a value is
                // dropped and hasStatus keeps its previous state, so an earlier valid status
                // survives.
                case 8: // '\b'
                    TopType statusenum = TopType.fromNumber(codedinputstream.h());
                    if (statusenum != null) {
                        setStatus(statusenum);
                    }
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
        // The status goes through codedoutputstream.b and is sized with cst.d, not the a and c
        // pair used for the int fields.
        if (hasStatus) {
            codedoutputstream.b(1, status.getNumber());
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

    @Override
    public final int b() {
        int i = 0;
        if (hasStatus) {
            i += cst.d(1, status.getNumber());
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
     * Rejects null with NullPointerException, so hasStatus is never true alongside a null status,
     * which the writer and b() would dereference.
     */
    public final StatusReport setStatus(TopType statusenum) {
        if (statusenum == null) {
            throw new NullPointerException();
        } else {
            hasStatus = true;
            status = statusenum;
            return this;
        }
    }

    public final StatusReport setCount(int count) {
        hasCount = true;
        this.count = count;
        return this;
    }

    public final StatusReport setLevel(int level) {
        hasLevel = true;
        this.level = level;
        return this;
    }

    public StatusReport() {
        hasStatus = false;
        hasCount = false;
        hasLevel = false;
        status = null;
        count = 0;
        level = 0;
        cachedSize = -1;
    }

    private boolean hasStatus;
    private TopType status;
    private boolean hasCount;
    private boolean hasLevel;
    private int count;
    private int level;
    private int cachedSize;
}
