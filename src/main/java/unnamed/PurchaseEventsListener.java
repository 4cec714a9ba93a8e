package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPurchaseEvent;

/**
 * Listener for purchase events.
 */
public interface PurchaseEventsListener extends IInterface
{
    /**
     * Invoked on a purchase event.
     *
     * @param purchaseResult
     *            The purchase event.
     */
    public void onPurchaseEvent(IPurchaseEvent purchaseResult) throws RemoteException;
}
