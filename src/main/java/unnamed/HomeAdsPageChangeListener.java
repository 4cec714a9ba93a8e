/*
 * Reacts to user paging in the home ads pager: any active scroll stops automatic switching,
 * returning to idle calls the fragment's hide(), and selecting a page updates the title.
 */
package unnamed;

import com.renlano.client.android.fragments.HomeAdsFragment;

public final class HomeAdsPageChangeListener implements PageChangeListener {
    private HomeAdsFragment fragment;

    public HomeAdsPageChangeListener(HomeAdsFragment homeAdsFragment) {
        this.fragment = homeAdsFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0 is the idle scroll state
        if (state == 0) {
            this.fragment.hide();
        } else {
            // Any non-idle state, whether dragging or settling, stops automatic switching.
            this.fragment.stopAutoSwitch();
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.updateTitle();
    }
};
