package unnamed;

import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * BuyContentFragment's price report for one jackpot item's spins content: stores the price under
 * the item id and refreshes that item's buy button (and the wheel's buy frame) on the UI thread.
 */
public final class PriceCallback implements Runnable {
    private final JackpotWheelActivity activity;
    public final String contentName;
    public final int itemId;

    public PriceCallback(JackpotWheelActivity activity, String contentName, int itemId) {
        this.activity = activity;
        this.contentName = contentName;
        this.itemId = itemId;
    }

    /** price: the content's first price, or null when it has none. */
    public final void onPriceLoaded(IPaymentSystemPrice price) {
        synchronized (activity) {
            if (price != null) {
                activity.prices.put(itemId, price);
            } else {
                activity.prices.remove(itemId);
            }
        }
        activity.runOnUiThread(this);
    }

    @Override
    public final void run() {
        JackpotItem info = activity.findInfo(itemId);
        if (info != null && activity.itemViews != null) {
            activity.updateBuyButton(itemId, activity.itemViews[itemId - 1], info, activity.getPrice(itemId));
        }
        if (activity.wheelScene != null && activity.wheelScene.isCurrent() && activity.selectedItem == itemId) {
            activity.updateWheelButton();
        }
    }
}
