package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.JmPurchaseBonusDialogFragment;

/** The jm purchase bonus dialog's button: opens the jm cashier (where the bonus is earned). */
public final class JmPurchaseBonusCashierClickListener implements DialogInterface.OnClickListener {
    private final JmPurchaseBonusDialogFragment fragment;

    public JmPurchaseBonusCashierClickListener(JmPurchaseBonusDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.getActivity() != null) {
            fragment.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
        }
        dialog.dismiss();
    }
}
