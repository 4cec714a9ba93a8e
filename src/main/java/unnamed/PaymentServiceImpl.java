package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.payment.IPaymentSystemsResponse;

import java.util.ArrayList;

/**
 * The payment module's binder (IPaymentService). Each call sends one PaymentMessage request and
 * waits up to 15 s for its reply; a busy channel (the same reply already awaited) or no reply gives
 * null.
 */
public final class PaymentServiceImpl extends Binder implements IPaymentService {
    private final ProfileModule module;

    public PaymentServiceImpl(ProfileModule module) {
        this.module = module;
        attachInterface(this, "com.renlano.client.android.services.payment.aidl.IPaymentService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Price lists share one reply class, so one request runs at a time (several screens ask at once). */
    private synchronized PaymentSystemsResponse requestPrices(String paymentSystem, String contentName) {
        PriceListRequest request = new PriceListRequest();
        if (paymentSystem != null) {
            request.hasPaymentSystem = true;
            request.paymentSystem = paymentSystem;
        }
        if (contentName != null) {
            request.hasContentName = true;
            request.contentName = contentName;
        }
        PaymentMessage m = new PaymentMessage();
        m.hasPriceListRequest = true;
        m.priceListRequest = request;
        try {
            return (PaymentSystemsResponse) module.sendRequest(m, PaymentSystemsResponse.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w(ProfileModule.TAG, "Can't request the price list: " + contentName);
            return null;
        }
    }

    @Override
    public IPaymentSystemsResponse getPaymentSystems(String paymentSystem) {
        PaymentSystemsResponse response = requestPrices(paymentSystem, null);
        return response != null ? new IPaymentSystemsResponse(response) : null;
    }

    /** The content's prices in the payment system, one IPaymentSystemPrice per price. */
    @Override
    public ArrayList getOrders(String contentName, String paymentSystem) {
        PaymentSystemsResponse response = requestPrices(paymentSystem, contentName);
        if (response == null) {
            return null;
        }
        ArrayList<IPaymentSystemPrice> prices = new ArrayList<>();
        for (Object item : response.entries) {
            IPaymentSystemPrice price = new IPaymentSystemPrice((Item) item);
            price.paymentSystemName = paymentSystem;
            prices.add(price);
        }
        return prices;
    }

    @Override
    public ICheckOrderResponse checkOrder(long orderId, String paymentSystem, IPaymentDataParameters parameters) {
        CheckOrderRequest request = new CheckOrderRequest();
        request.hasOrderId = true;
        request.orderId = orderId;
        if (paymentSystem != null) {
            request.hasPaymentSystem = true;
            request.paymentSystem = paymentSystem;
        }
        if (parameters != null && parameters.message != null) {
            request.hasParameters = true;
            request.parameters = (PaymentDataBuilder) parameters.message;
        }
        PaymentMessage m = new PaymentMessage();
        m.hasCheckOrderRequest = true;
        m.checkOrderRequest = request;
        try {
            CheckOrderResponse response = (CheckOrderResponse) module.sendRequest(m, CheckOrderResponse.class);
            return response != null ? new ICheckOrderResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w(ProfileModule.TAG, "Can't check order " + orderId);
            return null;
        }
    }

    /** dataList holds IPaymentDataParameters (the store purchase's data and signature). */
    @Override
    public IContentBuyResponse buyContent(String contentName, String paymentSystem, int priceId, ArrayList dataList) {
        BuyContentRequest request = new BuyContentRequest();
        if (contentName != null) {
            request.hasContentName = true;
            request.contentName = contentName;
        }
        if (paymentSystem != null) {
            request.hasPaymentSystem = true;
            request.paymentSystem = paymentSystem;
        }
        request.hasPriceId = true;
        request.priceId = priceId;
        if (dataList != null) {
            for (Object data : dataList) {
                if (data instanceof IPaymentDataParameters && ((IPaymentDataParameters) data).message != null) {
                    request.data.add((PaymentDataBuilder) ((IPaymentDataParameters) data).message);
                }
            }
        }
        PaymentMessage m = new PaymentMessage();
        m.hasBuyContentRequest = true;
        m.buyContentRequest = request;
        try {
            ContentBuyResponse response = (ContentBuyResponse) module.sendRequest(m, ContentBuyResponse.class);
            return response != null ? new IContentBuyResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w(ProfileModule.TAG, "Can't buy content " + contentName);
            return null;
        }
    }

    @Override
    public void registerCallback(PurchaseEventsListener callback) {
        if (callback != null && !module.listeners.contains(callback)) {
            module.listeners.add(callback);
        }
    }

    @Override
    public void unregisterCallback(PurchaseEventsListener callback) {
        module.listeners.remove(callback);
    }
}
