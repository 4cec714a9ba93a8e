/*
 * Moves the home ads pager one page forward, wrapping around, when run.
 */
package unnamed;

import com.renlano.client.android.fragments.HomeAdsFragment;

public final class HomeAdsAutoScroller implements Runnable {
    private HomeAdsFragment fragment;

    public HomeAdsAutoScroller(HomeAdsFragment homeAdsFragment) {
        this.fragment = homeAdsFragment;
    }

    @Override
    public final void run() {
        // Called before the move on every run.
        this.fragment.hide();

        int count = this.fragment.pager.getAdapter().a();
        // With count 3 at item 2 this goes to (2 + 1) % 3 = 0; one page or fewer never moves.
        if (count > 1) {
            this.fragment.pager.setCurrentItem((this.fragment.pager.getCurrentItem() + 1) % count, true);
        }
    }
};
