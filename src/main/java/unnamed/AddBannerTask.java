/*
 * Posts one banner to the home ads pager once the owning fragment's task base calls onReady, by
 * handing the banner to the callback's addBanner.
 */
package unnamed;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

final class AddBannerTask extends ServiceReadyTask {
    private IHomeAdsBanner banner;
    private HomeAdsBannerCallback owner;

    AddBannerTask(HomeAdsBannerCallback owner, IHomeAdsBanner banner) {
        super(owner.fragment);
        this.owner = owner;
        this.banner = banner;
    }

    @Override
    public final void onReady() {
        // Adds one page, notifies the adapter and refreshes the fragment title; nothing is cleared
        // first, so a banner already shown appears twice.
        owner.addBanner(banner);
    }
};
