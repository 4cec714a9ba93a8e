/*
 * Button handler in GiftTakenHandler's alert that closes the dialog only while the fragment is
 * active; otherwise the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    private BuyJagMoneyFragment fragment;

    DismissDialogClickListener(BuyJagMoneyFragment caller) {
        fragment = caller;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        if (fragment.isActive())
            dialoginterface.dismiss();
    }
}
