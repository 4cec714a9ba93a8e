package unnamed;

import io.bidmachine.AdResponse;

public interface AdLoadListener {
    /**
     * Reports the outcome of a load: either the loaded ad or the response that failed.
     */
    void onAdLoaded(AdLoadResult ad);

    void onAdLoadFailed(AdResponse adResponse);
}
