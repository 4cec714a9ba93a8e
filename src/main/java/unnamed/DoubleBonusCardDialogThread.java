/*
 * Fetches fresh double bonus card state after a card-received push. Only if the card is active
 * does it queue the card-received dialog, with the info stored under the cardInfo key.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;

final class DoubleBonusCardDialogThread extends Thread {
    private BonusCardNotificationRunnable notification;

    DoubleBonusCardDialogThread(BonusCardNotificationRunnable notification) {
        super();
        this.notification = notification;
    }

    @Override
    public final void run() {
        // This call blocks for up to 15 seconds and returns null on timeout or failure, in which
        // case no dialog is queued.
        IDoubleBonusCardInfo info = notification.owner.fetchBonusCardInfo();
        if (info != null) {
            if (info.isActive()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("cardInfo", info);
                Resources resources = notification.owner.service.getResources();
                // The priority is Integer.MAX_VALUE minus the dialog type's ordinal; for example,
                // ordinal 3 gives 2147483644, so types earlier in DialogType get larger numbers.
                notification.owner.service.appHelper.enqueueDialog(
                        DoubleBonusCardReceivedDialog.class,
                        bundle,
                        resources.getString(R.string.double_bonus_card_dialog_title),
                        resources.getString(R.string.double_bonus_card_dialog_msg),
                        Integer.MAX_VALUE - DialogType.DOUBLE_BONUS_CARD_RECEIVED_DIALOG.ordinal(),
                        Long.MAX_VALUE);
            }
        }
    }
}
