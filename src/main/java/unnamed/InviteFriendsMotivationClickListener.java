/*
 * Shares an invite from the invite-friends motivation dialog and records an analytics event, but
 * only while the dialog's activity is alive.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.InviteFriendsMotivationDialogFragment;

public final class InviteFriendsMotivationClickListener implements DialogInterface.OnClickListener {
    private InviteFriendsMotivationDialogFragment fragment;

    public InviteFriendsMotivationClickListener(InviteFriendsMotivationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When the activity is gone, neither the share nor the tracking happens.
        if (fragment.isActivityAlive()) {
            InviteFriendsMotivationDialogFragment dialogFragment = fragment;
            // The activity is cast to BaseActivity; the user profile's userId is the inviter
            // passed here.
            AppUtils.shareInvite((BaseActivity) dialogFragment.getActivity(),
                    dialogFragment.getApp().getUserProfile().userId, null,
                    "&referrer=utm_source%3Dshare%26utm_medium%3Dmotivation", null);
            // Event category "invite", action "friends", value 1 for each tap.
            dialogFragment.getApp().trackEvent("invite",
                    "friends", "Invite friends from MotivationDialog",
                    1L);
        }
    }
};
