/*
 * EmissionPolicy base whose subclasses decide from a millisecond time whether to emit.
 */
package unnamed;

public abstract class TimeBasedFilter implements EmissionPolicy {
    public abstract boolean canEmit(long timeMs);
}
