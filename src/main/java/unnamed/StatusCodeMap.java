/*
 * Declares no members and only ties the BindingMarker interface to StatusCode2.
 */
package unnamed;

final class StatusCodeMap implements BindingMarker<StatusCode2> {
}
