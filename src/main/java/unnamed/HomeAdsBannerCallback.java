/*
 * Receives home ads banner events from the ads service and applies them to the pager adapter on
 * the thread that built this callback. Each event is posted to a Handler as AddBannersTask,
 * AddBannerTask or ClearBannersTask; those tasks call back into addBanner or touch adapter
 * directly, and every change ends with a title update on the fragment.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

public final class HomeAdsBannerCallback extends HomeAdsListenerStub {
    private Handler handler;
    HomeAdsFragment.HomeAdsViewPagerAdapter adapter;
    final HomeAdsFragment fragment;

    public HomeAdsBannerCallback(HomeAdsFragment fragment, HomeAdsFragment.HomeAdsViewPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
        // A no-argument Handler binds to the constructing thread's Looper, so this callback must
        // be built on a thread that has one.
        handler = new Handler();
    }

    @Override
    public final void onBannersUpdated(final List<IHomeAdsBanner> list) {
        handler.post(new AddBannersTask(this, list));
    }

    @Override
    public final void onBannerAdded(final IHomeAdsBanner banner) {
        handler.post(new AddBannerTask(this, banner));
    }

    /**
     * Shared by both add tasks: append a BannerFragment, notify the adapter, then refresh the
     * title so it reflects the new page count.
     */
    final void addBanner(IHomeAdsBanner banner) {
        HomeAdsFragment.HomeAdsViewPagerAdapter adapter = this.adapter;
        adapter.fragments.add(new HomeAdsFragment.HomeAdsViewPagerAdapter.BannerFragment(banner));
        adapter.notifyDataSetChanged();
        fragment.updateTitle();
    }

    @Override
    public final void onAdsClosed() {
    }

    /**
     * Clearing is deferred like additions, so it stays ordered with any add tasks already posted.
     */
    @Override
    public final void onBannersRemoved() {
        handler.post(new ClearBannersTask(this));
    }
};
