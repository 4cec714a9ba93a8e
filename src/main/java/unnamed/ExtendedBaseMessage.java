/*
 * Package-private subclass of LegacyMessageHolder that adds no members of its own.
 */
package unnamed;

class ExtendedBaseMessage extends LegacyMessageHolder
{
}
