/*
 * An empty marker implementing BindingMarker for StatusCode4, instantiated by that enum's static
 * initializer.
 */
package unnamed;

final class StatusCodeMap2 implements BindingMarker<StatusCode4> {

}
