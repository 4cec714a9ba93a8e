/* The enum value-map marker (BindingMarker) under its obfuscated name. */
package unnamed;

public interface br<T> extends BindingMarker<T> {
}
