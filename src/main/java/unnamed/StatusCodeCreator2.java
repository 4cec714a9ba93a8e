/*
 * Empty package-private implementation of BindingMarker, parameterised with StatusCode3.
 */
package unnamed;

final class StatusCodeCreator2
        implements BindingMarker<StatusCode3> {
    StatusCodeCreator2() {
    }
}
