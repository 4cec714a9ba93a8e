package unnamed;

import com.renlano.client.android.app.activities.LoginActivity;

public final class LoginPageChangeListener implements PageChangeListener {
    private LoginActivity activity;

    public LoginPageChangeListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Keeps the feature image in step with the selected page.
        activity.updateFeatureImage();
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        if (i == 0) {
            // idle: resume auto-scrolling
            activity.scheduleNextFeature();
        } else {
            // Any non-idle state cancels the pending auto-advance so it doesn't move the page
            // during a scroll.
            activity.cancelNextFeature();
        }
    }
}
