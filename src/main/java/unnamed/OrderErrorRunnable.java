/*
 * Runs on the UI thread and, only while the billing manager's activity is active, shows an error
 * dialog with the status message's title under the cashier alert title.
 */
package unnamed;

import com.renlano.client.android.app.R;

final class OrderErrorRunnable implements Runnable {
    private StatusMessage statusMessage;
    private CreateOrderThread thread;

    OrderErrorRunnable(CreateOrderThread thread, StatusMessage statusMessage) {
        this.thread = thread;
        this.statusMessage = statusMessage;
    }

    @Override
    public final void run() {
        if (this.thread.billingManager.activity.isActive()) {
            AppUtils.showErrorDialog(this.thread.billingManager.activity, R.string.cashier_alert_title, this.statusMessage.title);
        }
    }
}
