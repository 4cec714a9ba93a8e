package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Loader run behind BuyContentFragment's purchase dialog. The fragment hands it the content's
 * prices (possibly later, under lock); it waits for them and reports whether a price exists to
 * buy the content with.
 */
public final class PriceListHolder extends AbstractMessageLoader<Boolean> {
    public final Object lock = new Object();
    public List prices;
    public final PaymentHelper paymentHelper;
    public final String contentName;

    public PriceListHolder(Activity activity, List prices, PaymentHelper paymentHelper, String contentName) {
        super(activity);
        this.prices = prices;
        this.paymentHelper = paymentHelper;
        this.contentName = contentName;
    }

    @Override
    public final Boolean loadInBackground() {
        synchronized (lock) {
            while (prices == null && !mCanceled) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    return Boolean.FALSE;
                }
            }
            return prices != null && !prices.isEmpty();
        }
    }
}
