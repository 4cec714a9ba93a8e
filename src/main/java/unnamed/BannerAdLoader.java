/*
 * Loads a Google Mobile Ads banner of a set width and height into a RelativeLayout, taking the ad
 * unit id from the shared loader config.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoader extends BaseAdLoader2 {
    public AdView adView;
    public RelativeLayout container;
    public int height;
    public int width;

    public BannerAdLoader(Context context, AdLoaderConfig adLoaderConfig, Object adListener, AdLoaderCallback adLoaderCallback, int i5) {
        super(context, adLoaderConfig, adListener, adLoaderCallback, i5);
    }

    @Override
    public final void load(AdRequest adRequest) {
        // Locals hold the fields so the null check and the later calls see the same objects.
        AdView adView = this.adView;
        RelativeLayout relativeLayout = this.container;
        // Nothing loads until both views are assigned; the event handler must be a
        // BannerAdEventHandler, or the cast throws.
        if (relativeLayout != null && adView != null) {
            relativeLayout.addView(adView);
            adView.setAdSize(new AdSize(this.width, this.height));
            adView.setAdUnitId(config.adUnitId);
            adView.setAdListener(((BannerAdEventHandler) (AdEventHandler) eventHandler).adListener);
            adView.loadAd(adRequest);
        }
    }
}
