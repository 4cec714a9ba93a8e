/*
 * Supplies a PeriodSnapshot to callers through getPeriod.
 */
package unnamed;

public interface PeriodProvider {
    PeriodSnapshot getPeriod();
}
