/*
 * Runnable that passes a list of purchases to the billing service's consume call. The service is
 * reached through the inventory thread's callback, and an empty listener discards the outcome.
 */
package unnamed;

import java.util.List;

final class ConsumeOrdersRunnable implements Runnable {
    private List<Purchase> purchases;
    private ProcessInventoryThread thread;

    ConsumeOrdersRunnable(ProcessInventoryThread thread, List<Purchase> purchases) {
        this.thread = thread;
        this.purchases = purchases;
    }

    @Override
    public final void run() {
        this.thread.callback.billingManager.billingService.consume(this.purchases, new EmptyConsumeListener());
    }
}
