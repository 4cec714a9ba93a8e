/*
 * Holds no fields: parsing consumes tags until tag 0 or until in.b returns false, a(cst) writes
 * nothing, and the size is always 0.
 */
package unnamed;

public final class EmptyResponse extends csw {
    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!in.b(tag)) {
                        return this;
                    }
            }
        }
    }
    @Override
    public final void a(cst out) {
    }
    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return 0;
    }
    @Override
    public final int b() {
        return cachedSize = 0;
    }
}
