/*
 * A BindingMarker implementation with no members of its own.
 */
package unnamed;

final class PlaceholderMarkerHolder implements BindingMarker {
}
