/*
 * Final BaseNode subclass that declares no members of its own.
 */
package unnamed;

public final class PlaceholderImpl extends BaseNode {
}
