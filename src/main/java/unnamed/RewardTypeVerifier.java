/*
 * Empty marker type bound to RewardType through BindingMarker.
 */
package unnamed;

final class RewardTypeVerifier implements BindingMarker<RewardType> {
}
