/*
 * Package-private class without members that implements BindingMarker for RegistrationResult.
 */
package unnamed;

final class RegistrationResultConverter implements BindingMarker<RegistrationResult> {
}
