/*
 * Empty final class that only binds BindingMarker to InvitationAction.
 */
package unnamed;

final class InvitationActionMap implements BindingMarker<InvitationAction>
{
}
