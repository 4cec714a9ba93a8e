/*
 * Implements BindingMarker for AuthStatus and declares no members.
 */
package unnamed;

final class AuthStatusMap implements BindingMarker<AuthStatus> {
    
}
