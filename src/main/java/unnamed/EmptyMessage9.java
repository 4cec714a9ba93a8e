/*
 * Carries no fields: the parse loop passes every nonzero tag to in.b and returns on zero or on a
 * false result, writing emits nothing, and both size methods settle on zero.
 */
package unnamed;

public final class EmptyMessage9 extends csw {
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
                break;
            }
        }
    }

    // no-op
    @Override
    public final void a(cst out) {}

    @Override
    public final int a() {
        if (cachedSize < 0) {
            cachedSize = 0;
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        return cachedSize = 0;
    }
}
