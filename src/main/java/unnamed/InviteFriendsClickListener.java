/*
 * Handler for the Invite button. While the fragment is active, it shares the configured invite
 * link with share-tracking referrer parameters through AppUtils.shareInviteLink and records an
 * invite analytics event with value 1.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

public final class InviteFriendsClickListener implements DialogInterface.OnClickListener {

    private BuyJagMoneyFragment fragment;

    InviteFriendsClickListener(BuyJagMoneyFragment caller) {
        fragment = caller;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        if (fragment.isActive()) {
            // The referrer suffix is passed already percent-encoded (%3D, %26), so it travels as a
            // single query parameter.
            AppUtils.shareInviteLink((BaseActivity)fragment.getActivity(), fragment.getBaseApp().getAppConfig().shareUrl, true, "&referrer=utm_source%3Dshare%26utm_medium%3Dgift_info_dlg", null);
            fragment.getBaseApp().trackEvent("invite", "friends", "Invite friends from GiftInfoDialog", Long.valueOf((long)1));
        }
    }
}
