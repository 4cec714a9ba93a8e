package unnamed;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/**
 * The posted step of a banner update: a full list replaces the pages, a single banner is appended.
 */
final class BannerUpdateRunnable implements Runnable {
    private final HomeAdsListenerStub stub;
    private final List<IHomeAdsBanner> banners;
    private final IHomeAdsBanner banner;

    BannerUpdateRunnable(HomeAdsListenerStub stub, List<IHomeAdsBanner> banners) {
        this.stub = stub;
        this.banners = banners;
        this.banner = null;
    }

    BannerUpdateRunnable(HomeAdsListenerStub stub, IHomeAdsBanner banner) {
        this.stub = stub;
        this.banners = null;
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banners == null) {
            stub.addBannerFragment(banner);
            return;
        }
        stub.adapter.fragments.clear();
        stub.adapter.notifyDataSetChanged();
        for (IHomeAdsBanner b : banners) {
            stub.addBannerFragment(b);
        }
    }
}
