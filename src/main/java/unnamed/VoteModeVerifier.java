/*
 * An empty class whose only role is to implement BindingMarker for VoteMode; VoteMode's static
 * initializer creates one.
 */
package unnamed;

final class VoteModeVerifier implements BindingMarker<VoteMode>
{
}
