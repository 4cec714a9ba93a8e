/*
 * Keeps the login banner in step with the pager. A newly selected page refreshes the feature
 * image, and auto-scrolling runs only while the pager is idle.
 */
package unnamed;

import com.renlano.client.android.app.activities.LoginActivity;

public final class LoginPageChangeListener implements PageChangeListener {
    private LoginActivity activity;

    public LoginPageChangeListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateFeatureImage();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {
            // idle: resume auto-scrolling
            activity.scheduleNextFeature();
        } else {
            // Dragging or settling cancels the pending auto-scroll, so it cannot move the page
            // during a user swipe.
            activity.cancelNextFeature();
        }
    }
}
