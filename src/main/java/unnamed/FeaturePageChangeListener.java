package unnamed;

import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * Follows the login screen's feature pager (kind 0): a newly selected page turns the feature image
 * to that page's picture and restarts the automatic switch timer, so a page the user picked stays
 * for a full period.
 */
public final class FeaturePageChangeListener implements PageChangeListener {
    private final BaseLoginActivity activity;
    public final int kind;

    public FeaturePageChangeListener(BaseLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateFeatureImage();
        activity.scheduleFeatureSwitch();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
