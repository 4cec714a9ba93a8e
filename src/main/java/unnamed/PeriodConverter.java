/*
 * Empty BindingMarker for Period, instantiated once by Period's static initializer.
 */
package unnamed;

final class PeriodConverter implements BindingMarker<Period> {
}
