/*
 * Reacts to a bonus-received push under owner.lock. It clears the cached tournament bonus, tells
 * listeners it was removed and queues a congratulations dialog with the new bonus under the
 * jmptbInfo key. Last, it tracks the event, labelled with the bonus label.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.JmPurchaseBonusReceivedCongratulationsDialogFragment;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

final class JmPurchaseBonusRunnable implements Runnable {
    private ActionService owner;
    private BonusInfoWrapper bonus;

    JmPurchaseBonusRunnable(ActionService owner, BonusInfoWrapper bonusInfoWrapper) {
        this.owner = owner;
        this.bonus = bonusInfoWrapper;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            // Clearing first means listeners get null from onBonusInfoRemoved, and a later
            // RefreshInfoRunnable pass will fetch the bonus again.
            owner.jmPurchaseInfo = null;
            owner.notifyJmPurchaseListeners();
            Bundle bundle = new Bundle();
            bundle.putParcelable("jmptbInfo", new IJmPurchaseTournamentBonusInfo(bonus.bonus));
            Resources resources = owner.service.getResources();
            // The message string is formatted with the bonus label and then the bonus name. The
            // priority is Integer.MAX_VALUE minus this dialog type's ordinal.
            owner.service.appHelper.enqueueDialog(
                    JmPurchaseBonusReceivedCongratulationsDialogFragment.class,
                    bundle,
                    resources.getString(R.string.jm_purchase_bonus_received_congratulations_dialog_title),
                    resources.getString(R.string.jm_purchase_bonus_received_congratulations_dialog_msg, bonus.bonus.bonusLabel, bonus.bonus.bonusName),
                    Integer.MAX_VALUE - DialogType.JM_PURCHASE_BONUS_RECEIVED_DIALOG.ordinal(),
                    Long.MAX_VALUE);
            owner.trackEvent("actions", "jm_purchase_bonus_ticket_received", bonus.bonus.bonusLabel, 0L);
        }
    }
}
