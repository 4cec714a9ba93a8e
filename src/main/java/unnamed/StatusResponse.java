/*
 * Holds a single optional TopType status as field 1, encoded as its getNumber() value.
 */
package unnamed;

public final class StatusResponse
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
                    // Numbers that TopType.fromNumber does not know give null and are skipped,
                    // leaving any earlier status in place. A later valid value overwrites it.
                    TopType statusenum = TopType.fromNumber(codedinputstream.h());
                    if (statusenum != null) {
                        if (statusenum == null) {
                            throw new NullPointerException();
                        }
                        hasStatus = true;
                        status = statusenum;
                    }
                    break;
            }
        } while (true);
    }

    @Override
    public final void a(cst codedoutputstream)
            throws bxb {
        // Written with codedoutputstream.b and sized with cst.d, the same pair StatusReport uses
        // for its status.
        if (hasStatus) {
            codedoutputstream.b(1, status.getNumber());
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
        cachedSize = i;
        return i;
    }

    public StatusResponse() {
        hasStatus = false;
        status = null;
        cachedSize = -1;
    }

    /**
     * status is public but hasStatus is not, so a directly assigned status is neither written nor
     * counted. Only parsing sets both.
     */
    public TopType status;
    private boolean hasStatus;
    private int cachedSize;
}
