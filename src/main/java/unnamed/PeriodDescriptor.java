/*
 * Declares an empty package-private class implementing br for Kind2.
 */
package unnamed;

final class PeriodDescriptor implements br<Kind2> {
}
