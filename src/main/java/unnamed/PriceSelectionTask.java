package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

/**
 * A purchase of the price the user selected: prices holds the offered prices (the first one is
 * bought) and purchaseParams the payment parameters.
 */
public final class PriceSelectionTask {
    public PaymentService paymentService;
    public List prices;
    public Object purchaseParams;

    public interface PaymentService {
        void purchase(IPaymentSystemPrice price, Object purchaseParams, CallbackDispatcher2 callback);
    }
}
