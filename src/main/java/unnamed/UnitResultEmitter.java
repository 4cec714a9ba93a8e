/*
 * Stateless shared collector: emit completes at once by returning rd5.a, whatever the value.
 */
package unnamed;

public final class UnitResultEmitter
        implements fn1 {

    public static final UnitResultEmitter INSTANCE = new UnitResultEmitter();

    // Discards every emitted value
    @Override
    public final Object emit(Object obj, vm0 continuation) {
        return rd5.a;
    }
}
