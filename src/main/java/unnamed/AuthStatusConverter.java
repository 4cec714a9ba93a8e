/*
 * Package-private class without members that implements BindingMarker for AuthStatus; AuthStatus
 * creates one when initialised.
 */
package unnamed;

final class AuthStatusConverter implements BindingMarker<AuthStatus> {
}
