package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog;

/**
 * Buttons of the gift-taken congratulations: kind 0 (OK) closes it; kind 1 (invite) closes it and
 * shares the invite link, as InviteFriendsButton does.
 */
public final class CongratulationsClickListener implements DialogInterface.OnClickListener {
    private final GiftTakenCongratulationsDialog dialog;
    private final int kind;

    public CongratulationsClickListener(GiftTakenCongratulationsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        if (kind == 1 && dialog.getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) dialog.getActivity();
            AppUtils.shareInvite(activity, activity.getUserId(), null,
                    "&referrer=utm_source%3Dshare%26utm_medium%3Dbtn_invite", null);
        }
        dialog.dismissAllowingStateLoss();
    }
}
