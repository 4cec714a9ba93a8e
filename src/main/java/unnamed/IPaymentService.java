package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemsResponse;

import java.util.ArrayList;

/**
 * Binder interface of the payment service (module 17): payment systems, the price list of a
 * content, buying a content and checking an order; purchase events go to registered listeners.
 */
public interface IPaymentService extends IInterface {
    IPaymentSystemsResponse getPaymentSystems(String paymentSystem) throws RemoteException;

    ICheckOrderResponse checkOrder(long orderId, String paymentSystem, IPaymentDataParameters parameters) throws RemoteException;

    IContentBuyResponse buyContent(String contentName, String paymentSystem, int priceId, ArrayList dataList) throws RemoteException;

    ArrayList getOrders(String contentName, String paymentSystem) throws RemoteException;

    void registerCallback(PurchaseEventsListener callback) throws RemoteException;

    void unregisterCallback(PurchaseEventsListener callback) throws RemoteException;
}
