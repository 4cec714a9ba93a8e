/*
 * Empty final class that only binds BindingMarker to RegistrationAction.
 */
package unnamed;

final class RegistrationActionMap implements BindingMarker<RegistrationAction>
{
}
