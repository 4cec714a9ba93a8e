/*
 * Empties the home ads pager when the task base calls onReady, then refreshes the adapter and the
 * fragment title so the view matches the empty list.
 */
package unnamed;

import com.renlano.client.android.fragments.HomeAdsFragment;

final class ClearBannersTask extends ServiceReadyTask {
    private HomeAdsBannerCallback owner;

    ClearBannersTask(HomeAdsBannerCallback owner) {
        super(owner.fragment);
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        HomeAdsFragment.HomeAdsViewPagerAdapter adapter = owner.adapter;
        // Clearing the shared fragments list alone would leave the pager stale; the notify and
        // title update keep views in step.
        adapter.fragments.clear();
        adapter.notifyDataSetChanged();
        owner.fragment.updateTitle();
    }
};
