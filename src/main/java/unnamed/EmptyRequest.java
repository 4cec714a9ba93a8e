/*
 * Carries no fields. Parsing reads tags until tag 0 or a false in.b result and stores nothing.
 * Writing emits nothing, and both size methods give 0.
 */
package unnamed;

/**
 * Используемый в тех случаях, когда необходимо передать заголовок запроса/ответа без каких-либо параметров.
 */
public final class EmptyRequest extends csw {
    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!in.b(tag)) {
                        return this;
                    }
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
        // Returns a literal 0, which matches the only value b() ever stores.
        return 0;
    }
    @Override
    public final int b() {
        return cachedSize = 0;
    }
}
