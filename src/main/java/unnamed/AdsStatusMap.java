/*
 * Empty marker binding BindingMarker to AdsStatus; it is instantiated once during AdsStatus class
 * initialisation.
 */
package unnamed;

final class AdsStatusMap implements BindingMarker<AdsStatus> {}
