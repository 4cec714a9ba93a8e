package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;
import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * Dialog buttons: for the goods buy dialog kind 0 buys for the first recipient and kind 1 for all
 * of them; for the table's not-enough-money dialog the button opens the cashier.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final Object target;
    private final int kind;

    public DialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (target instanceof BuyGoodsStuffDialogFragment) {
            BuyGoodsStuffDialogFragment fragment = (BuyGoodsStuffDialogFragment) target;
            fragment.buyForRecipients(kind == 0 ? new long[] {fragment.recipientIds[0]} : fragment.recipientIds);
        } else {
            ((DurakGameFragment) target).startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
        }
    }
}
