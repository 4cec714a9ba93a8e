/*
 * A BindingMarker implementation with only an explicit public no-argument constructor.
 */
package unnamed;

final class PlaceholderMarkerImpl implements BindingMarker {
    public PlaceholderMarkerImpl() {}
}
