/*
 * Marker class with no members that binds BindingMarker to StatusCode; the enum's static block
 * creates one.
 */
package unnamed;

final class StatusCodeCreator
        implements BindingMarker<StatusCode> {
}
