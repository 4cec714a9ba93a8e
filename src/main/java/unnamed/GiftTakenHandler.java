/*
 * Handles the result of taking a gift, acting only while the fragment is active. A non-null gift
 * opens GiftTakenCongratulationsDialog. A null result opens an alert asking the user to invite
 * friends, where OK dismisses through DismissDialogClickListener and Invite goes to
 * InviteFriendsClickListener.
 */
package unnamed;

import android.app.FragmentManager;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.services.action.IGiftInfo;

public final class GiftTakenHandler implements ResultListener {

    private BuyJagMoneyFragment fragment;
    private FragmentManager fragmentManager;

    public GiftTakenHandler(BuyJagMoneyFragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object obj) {
        IGiftInfo iGiftInfo = (IGiftInfo)obj;
        if (fragment.isActive())
            if (iGiftInfo != null) {
                GiftTakenCongratulationsDialog.newInstance(iGiftInfo).show(fragmentManager, "gift_taken_congratulations_dialog");
                return;
            } else {
                BuyJagMoneyFragment fragment = this.fragment;
                AlertDialogBuilder alertdialogbuilder = (new AlertDialogBuilder(fragment.getActivity(), R.style.Theme_Dialog_Alert)).setTitle(R.string.gift_info_motivation_dialog_title);
                // dismissOnClick is turned off, and of the two buttons only
                // DismissDialogClickListener calls dismiss.
                alertdialogbuilder.dismissOnClick = false;
                alertdialogbuilder = alertdialogbuilder.setMessage(R.string.gift_taken_congratulations_dialog_bonus_for_invite_friends_motivation_msg);
                alertdialogbuilder.messageGravity = 0x11;
                MessageAlertDialog messagealertdialog = alertdialogbuilder.setPositiveButton(R.string.btn_ok, new DismissDialogClickListener(fragment)).setNegativeButton(R.string.gift_taken_congratulations_dialog_btn_invite, new InviteFriendsClickListener(fragment)).create();
                // Touches outside the alert do not close it, so it ends through a button or a
                // cancel such as back.
                messagealertdialog.setCanceledOnTouchOutside(false);
                messagealertdialog.show();
                return;
            }
    }

    @Override
    public final boolean isCanceled() {
        return true;
    }
}
