/*
 * Message with no fields. The parser discards every nonzero value it is given, the writer produces
 * nothing, and the reported size is 0.
 */
package unnamed;

public final class EmptyResponse3
        extends csw {

    @Override
    public final csw a(
            css codedinputstream) {
        do {
            int i = codedinputstream.a();
            switch (i) {
                default:
                    if (!codedinputstream.b(i)) {
                        return this;
                    }
                    break;

                case 0: // '\0'
                    return this;
            }
        } while (true);
    }

    @Override
    public final void a(cst codedoutputstream) {
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    /**
     * Returns 0 and records it in cachedSize, so later a() calls return the cached 0 directly.
     */
    @Override
    public final int b() {
        cachedSize = 0;
        return 0;
    }

    public EmptyResponse3() {
        cachedSize = -1;
    }

    private int cachedSize;
}
