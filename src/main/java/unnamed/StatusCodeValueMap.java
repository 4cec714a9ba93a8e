/*
 * Empty marker class created once by StatusCode5's static initializer.
 */
package unnamed;

final class StatusCodeValueMap implements BindingMarker<StatusCode5> {
}
