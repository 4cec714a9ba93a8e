/*
 * Background loader for the prices of one payment type and pricing key. It fetches prices from the
 * service given by getRewardService and subscribes the optional ActionListener under the same key.
 * When a DetailsProvider is given, it keeps only prices whose SKU has details. A missing provider
 * or service gives null, and a RemoteException returns the list as it stood.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PaymentPricesLoader extends AbstractResultLoader {

    public PaymentPricesLoader(Context context, ServiceProvider serviceprovider, String s, String s1, ActionListener listener,
                               DetailsProvider detailsprovider) {
        super(context);
        serviceProvider = serviceprovider;
        paymentType = s;
        pricingKey = s1;
        callback = listener;
        detailsProvider = detailsprovider;
    }

    @Override
    public final Object loadInBackground() {
        List<IPaymentSystemPrice> list = null;
        if (serviceProvider != null) {
            try {
                IPaymentService paymentservice = serviceProvider.getRewardService();
                if (paymentservice != null) {
                    list = paymentservice.getPrices(paymentType, pricingKey);
                    // Subscription happens only after getPrices returns, so a RemoteException
                    // there skips it; it still runs when the list is null or empty.
                    if (callback != null) {
                        ActionService2 actionservice = serviceProvider.getActionService();
                        if (actionservice != null)
                            actionservice.subscribe(callback, pricingKey);
                    }
                    if (list != null && !list.isEmpty() && detailsProvider != null) {
                        Map<String, PriceDetails> map;
                        List<String> list1 = new ArrayList<>();
                        IPaymentSystemPrice ipaymentsystemprice;
                        // Collects each SKU in list order: the loop body reads the element and the
                        // update clause adds its SKU.
                        for (Iterator<IPaymentSystemPrice> iterator = list.iterator(); iterator.hasNext(); list1.add(ipaymentsystemprice.message.sku)) {
                            ipaymentsystemprice = (IPaymentSystemPrice) iterator.next();
                        }

                        // keep only prices whose SKU has details
                        if ((map = detailsProvider.querySkuDetails(list1)) != null) {
                            // Walks backwards so that remove(i) does not shift indices still to
                            // visit; SKUs a, b, c with details only for b leave [b]. A null map
                            // keeps the whole list.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                if (!map.containsKey(list.get(i).message.sku)) {
                                    list.remove(i);
                                }
                            }
                        }
                    }
                }
            } catch (RemoteException remoteexception) {
            }
        }
        return list;
    }

    private ServiceProvider serviceProvider;
    private String paymentType;
    private String pricingKey;
    private ActionListener callback;
    private DetailsProvider detailsProvider;
}
