/*
 * Adapts one of five static oz1 checks to the l32 interface, picking the check by kind on each
 * call.
 */
package unnamed;

public final class PredicateAdapter implements yads.l32 {

    public final int kind;
    public final yads.oz1 filter;

    public PredicateAdapter(yads.oz1 filter, int kind) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final boolean a(yads.m22 item) {
        // Kinds 0 to 3 map to b, a, c and d; any other value, such as 7, goes to e.
        switch (kind) {
            case 0:
                return yads.oz1.b(filter, item);
            case 1:
                return yads.oz1.a(filter, item);
            case 2:
                return yads.oz1.c(filter, item);
            case 3:
                return yads.oz1.d(filter, item);
            default:
                return yads.oz1.e(filter, item);
        }
    }
}
