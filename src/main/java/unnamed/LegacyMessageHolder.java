/*
 * Declares a package-private subclass that adds no members to its parent.
 */
package unnamed;

class LegacyMessageHolder extends MotionSplitSuppressor
{
}
