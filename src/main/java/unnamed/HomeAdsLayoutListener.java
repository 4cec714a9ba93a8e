package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows the big logo only while the home ads are hidden. The ads view's tag holds the visibility
 * last acted on, so the logo changes only when the ads' visibility does.
 */
public final class HomeAdsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View homeAds;
    private final View logo;

    public HomeAdsLayoutListener(View homeAds, View logo) {
        this.homeAds = homeAds;
        this.logo = logo;
    }

    @Override
    public void onGlobalLayout() {
        Integer visibility = Integer.valueOf(homeAds.getVisibility());
        if (!visibility.equals(homeAds.getTag())) {
            homeAds.setTag(visibility);
            logo.setVisibility(visibility.intValue() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
