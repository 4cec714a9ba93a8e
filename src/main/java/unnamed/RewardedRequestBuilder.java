/*
 * Builds rewarded full-screen ad requests. setAdContentType swaps the placement config for one
 * built with AdFormat.createRewarded. createAdRequestParameters wraps the current config in
 * RewardedRequestParameters, and build turns such parameters into a RewardedAdRequest.
 */
package unnamed;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class RewardedRequestBuilder extends FullScreenAdRequest.FullScreenRequestBuilder {

    @Override
    public final AdRequest build(AdRequestParameters adRequestParameters) {
        // The parameters must be FullScreenAdRequestParameters, otherwise the cast throws
        // ClassCastException.
        FullScreenAdRequestParameters fullScreenAdRequestParameters = (FullScreenAdRequestParameters) adRequestParameters;

        return new RewardedAdRequest(
                fullScreenAdRequestParameters
        );
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        RewardedRequestParameters parameters = new RewardedRequestParameters(
                this.adPlacementConfig
        );

        return parameters;
    }

    @Override
    public final FullScreenAdRequest.FullScreenRequestBuilder setAdContentType(AdContentType adContentType) {
        // createAdRequestParameters reads adPlacementConfig at the time it is called, so this must
        // run first for the new rewarded format to reach the parameters.
        this.adPlacementConfig = this.adPlacementConfig.newBuilder(
                AdFormat.createRewarded(
                        adContentType
                )
        ).build();

        return this;
    }

    public RewardedRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }
}
