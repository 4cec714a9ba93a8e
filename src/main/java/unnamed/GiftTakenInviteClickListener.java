/*
 * Shares an invite from the gift-taken congratulations dialog and records an invite analytics
 * event, but only while the dialog's activity is alive.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog;

public final class GiftTakenInviteClickListener implements DialogInterface.OnClickListener {
    private GiftTakenCongratulationsDialog dialog;

    public GiftTakenInviteClickListener(GiftTakenCongratulationsDialog dialogFragment) {
        dialog = dialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When the activity is gone, neither the share nor the tracking happens.
        if (this.dialog.isActivityAlive()) {
            GiftTakenCongratulationsDialog dialogFragment2 = this.dialog;
            // The activity is cast to BaseActivity, so the dialog must be hosted by one; the user
            // profile's id is passed as the inviter.
            AppUtils.shareInvite((BaseActivity) dialogFragment2.getActivity(),
                    dialogFragment2.getApp().getUserProfile().id, null,
                    "&referrer=utm_source%3Dshare%26utm_medium%3Dgift_received_dlg", null);
            // Event category "invite", action "friends", with value 1 for each invite tap.
            dialogFragment2.getApp().trackEvent("invite",
                    "friends",
                    "Invite friends from GiftTakenCongratulationsDialog", 1L);
        }
    }
};
