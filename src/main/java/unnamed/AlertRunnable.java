package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.base.R;

/**
 * Kind 0: shows a purchase helper's alert (PurchaseHelper.showAlert) on the screen in front: an
 * error dialog titled "Cashier" on the current activity, or a toast when no activity is shown.
 */
public final class AlertRunnable implements Runnable {
    private final int kind;
    private final PurchaseHelper helper;
    private final String message;

    public AlertRunnable(int kind, PurchaseHelper helper, String message) {
        this.kind = kind;
        this.helper = helper;
        this.message = message;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        Activity activity = IntentFactory.currentActivity;
        if (activity != null && !activity.isFinishing()) {
            AppUtils.showErrorDialog(activity, R.string.cashier_alert_title, message);
        } else {
            AppUtils.makeStyledToast(helper.application, message, 1).show();
        }
    }
}
