/* Marker that binds a class to a type (the enums' value-map objects implement it); no members. */
package unnamed;

public interface BindingMarker<T> {
}
