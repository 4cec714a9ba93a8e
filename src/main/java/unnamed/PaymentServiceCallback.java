package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.fragments.PurchaseCongratulationsDialog;
import com.renlano.client.android.services.payment.IPurchaseEvent;

/**
 * Purchase events of the payment service for an open screen; kind 0 is the cashier, which queues
 * the congratulations dialog for every processed purchase.
 */
public final class PaymentServiceCallback extends PurchaseEventsListenerStub {
    public final Object target;
    public final int kind;

    public PaymentServiceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPurchaseEvent(IPurchaseEvent event) throws RemoteException {
        CashierActivity activity = (CashierActivity) target;
        PurchaseEventData data = event != null ? (PurchaseEventData) event.message : null;
        if (data == null || data.status != PurchaseStatus.PROCESSED || activity.actionService == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("purchaseEvent", event);
        activity.actionService.showDialog(PurchaseCongratulationsDialog.class.getName(), bundle,
                activity.getString(com.renlano.client.android.app.R.string.cashier_jm_purchase_success_title), "",
                MiscUtils.priorityOf(5), Long.MAX_VALUE);
    }
}
