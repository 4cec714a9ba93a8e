/*
 * Receives VIP visibility changes for the profile fragment. Only when the value differs does it
 * store it and hand a PrivacyChangeRunnable to the fragment's runOnUi, so the tables button is
 * redrawn.
 */
package unnamed;

import com.renlano.client.android.fragments.UserProfileInfoFragment;

public final class PrivacyChangeListener implements BooleanListener
{
    final UserProfileInfoFragment f;

    public PrivacyChangeListener(UserProfileInfoFragment f)
    {
        this.f = f;
    }

    @Override
    public final void onPrivacyChanged(boolean vipVisible)
    {
        if (f.vipVisible != vipVisible) {
            f.vipVisible = vipVisible;
            f.runOnUi(new PrivacyChangeRunnable(this));
        }
    }
}
