/*
 * Empty marker binding BindingMarker to RewardType2; RewardType2's static initializer instantiates
 * it.
 */
package unnamed;

final class RewardTypeMap implements BindingMarker<RewardType2> {}
