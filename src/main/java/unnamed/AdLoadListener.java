/*
 * Callback pair for ad-loading outcomes; both methods do nothing unless overridden.
 */
package unnamed;

import io.bidmachine.AdResponse;

public interface AdLoadListener {
    default void onAdLoaded(AdLoadResult ad) {
    }

    default void onAdLoadFailed(AdResponse adResponse) {
    }
}
