package unnamed;

import com.renlano.client.android.fragments.HomeAdsFragment;

public final class HomeAdsPageChangeListener implements PageChangeListener {
    private HomeAdsFragment fragment;

    public HomeAdsPageChangeListener(HomeAdsFragment homeAdsFragment) {
        this.fragment = homeAdsFragment;
    }

    /**
     * Any drag or settle stops auto switching. Returning to idle calls hide.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
        // 0 is the idle scroll state
        if (i == 0) {
            this.fragment.hide();
        } else {
            this.fragment.stopAutoSwitch();
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // The title follows the selected page.
        this.fragment.updateTitle();
    }
};
