package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.cashier.RefillChipsFragment;
import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

/**
 * Shows the refill screen's bonus label while a first-purchase bonus is offered now: the info
 * arrived as current (not delayed) and its status is a success. Runs on the UI thread.
 */
public final class BonusInfoUpdateTask implements Runnable {
    private final PurchaseBonusListenerStub listener;
    private final boolean current;
    private final IFirstJmPurchaseBonusInfoResponse bonusInfo;

    public BonusInfoUpdateTask(PurchaseBonusListenerStub listener, boolean current, IFirstJmPurchaseBonusInfoResponse bonusInfo) {
        this.listener = listener;
        this.current = current;
        this.bonusInfo = bonusInfo;
    }

    @Override
    public final void run() {
        RefillChipsFragment fragment = (RefillChipsFragment) listener.fragment;
        boolean shown = current && bonusInfo != null
                && ActionService.isOk(bonusInfo.message.window);
        if (fragment.bonusLabel != null) {
            fragment.bonusLabel.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
