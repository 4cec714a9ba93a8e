/*
 * Builds BidMachine banner ad requests around an AdPlacementConfig. setAdSize replaces the config
 * with a copy whose format is a banner of the chosen size. createAdRequestParameters wraps
 * whichever config is current when it runs, so the size must be set before parameters are created.
 * build casts those parameters to AdRequestParams.
 */
package unnamed;

import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BannerAdSize;

public final class BannerAdRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    @Override
    public AdRequestParameters createAdRequestParameters() {
        return new AdRequestParams(adPlacementConfig);
    }

    public void setAdSize(BannerSize bannerSize) {
        BannerAdSize adSize;
        // The switch matches on the ordinal: 1 gives MediumRectangle, 2 gives Leaderboard, and any
        // other ordinal, 0 included, gives Banner.
        switch (bannerSize.ordinal()) {
            case 1:
                adSize = BannerAdSize.MediumRectangle;
                break;
            case 2:
                adSize = BannerAdSize.Leaderboard;
                break;
            default:
                adSize = BannerAdSize.Banner;
                break;
        }
        adPlacementConfig = adPlacementConfig.newBuilder(AdFormat.createBanner(adSize)).build();
    }

    public BannerAdRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    @Override
    public AdRequest build(AdRequestParameters adRequestParams) {
        return new BannerAdRequest((AdRequestParams) adRequestParams);
    }
}
