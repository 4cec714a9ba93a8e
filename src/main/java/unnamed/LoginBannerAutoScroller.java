/*
 * Schedules its next run, then advances the login banner pager one page, wrapping around to the
 * first.
 */
package unnamed;

import com.renlano.client.android.app.activities.LoginActivity;

public final class LoginBannerAutoScroller implements Runnable {
    private LoginActivity activity;

    public LoginBannerAutoScroller(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.scheduleNextFeature();
        int itemCount = activity.viewPager.getAdapter().a();
        if (itemCount > 1) {
            // With itemCount 3 and current item 2, (2 + 1) % 3 gives 0; an itemCount of 0 or 1
            // skips the move.
            int newItem = (activity.viewPager.getCurrentItem() + 1) % itemCount;
            activity.viewPager.setCurrentItem(newItem, false);
        }
    }
}
