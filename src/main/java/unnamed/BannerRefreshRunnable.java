package unnamed;

import com.renlano.client.android.fragments.HomeAdsFragment;

/**
 * Two jobs under one class. Built with a HomeAdsListenerStub, it is the posted "banners removed"
 * step: the pager is emptied and the title refreshed. Built without arguments, it wraps one
 * AppServiceListener of an activity with the flag telling whether it was told the service is
 * bound; wrappers are equal when they wrap the same listener.
 */
public final class BannerRefreshRunnable implements Runnable {
    private final HomeAdsListenerStub stub;
    public AppServiceListener listener;
    public boolean bound;

    public BannerRefreshRunnable() {
        this.stub = null;
    }

    public BannerRefreshRunnable(HomeAdsListenerStub stub) {
        this.stub = stub;
    }

    @Override
    public void run() {
        HomeAdsFragment.HomeAdsViewPagerAdapter adapter = stub.adapter;
        adapter.fragments.clear();
        adapter.notifyDataSetChanged();
        stub.fragment.updateTitle();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BannerRefreshRunnable && listener != null
                && listener.equals(((BannerRefreshRunnable) o).listener);
    }

    @Override
    public int hashCode() {
        return listener != null ? listener.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(listener);
    }
}
