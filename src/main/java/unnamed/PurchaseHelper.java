/*
 * Abstract base for a payment provider. Subclasses reload data, launch a purchase and supply a
 * purchase tag. The base holds the application, a payment listener, a one-shot callback and a
 * Handler; it opens a purchase dialog that runs a PurchaseTask and posts alerts through the
 * handler.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Handler;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

public abstract class PurchaseHelper {
    /**
     * The log tag is the runtime subclass's simple name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * new Handler() binds to the Looper of the constructing thread, so instances must be created
     * on a thread that has one.
     */
    public final Handler handler = new Handler();
    public final BaseApplication application;
    public CallbackDispatcher2 callback;
    public IPaymentService listener;
    public boolean isReady;

    public PurchaseHelper(BaseApplication application) {
        this.application = application;
    }

    public void setListener2(IPaymentService listener) {
        this.listener = listener;
    }

    public void clearCallback() {
        this.callback = null;
    }

    public abstract void reloadData();

    public abstract void launchPurchase(BaseActivity activity, IPaymentSystemPrice pricing, String developerId);

    public abstract String getPurchaseTag();

    public final void showDialog(BaseActivity activity, Item pay, String pointId, ProfileUpdateCallback callback) {
        FragmentManager fm = activity.getFragmentManager();
        // Each dialog gets a new PurchaseTask built from the current listener and this provider's
        // tag.
        PurchaseTask task = new PurchaseTask(application, listener, getPurchaseTag(), pay, pointId);
        TaskDialogLauncher fragment = new TaskDialogLauncher(fm, task, null);
        fragment.cancelable = Boolean.TRUE;
        fragment.useLockOrientation = true;
        if (callback != null) {
            // The callback is wrapped only when one is given, so a null callback leaves the
            // fragment's callback unset.
            fragment.callback = new MultiRoleAdapter(callback, 2);
        }
        fragment.show();
    }

    public final void showAlert(String msg) {
        Log.e(tag, "Showing alert: " + msg);
        // The alert is logged at once and shown later on the handler's thread.
        this.handler.post(new AlertRunnable(0, this, msg));
    }

    /**
     * Hook that does nothing unless a subclass overrides it.
     */
    public void onPurchaseResult(PurchaseCallback cb) {
    }

    public void onPurchaseHistory(List purchasedItemsInfo, boolean allowBackup) {
    }

    /**
     * The callback is used at most once: it is cleared afterwards, even when setReady throws. A
     * thrown exception is only logged.
     */
    public final void notifyPurchasesUpdated(boolean authInitFailed) {
        CallbackDispatcher2 callback = this.callback;
        if (callback != null) {
            try {
                callback.setReady(authInitFailed);
            } catch (Exception e) {
                Log.e(tag, "onPurchasesUpdated: ", e);
            }
        }
        this.callback = null;
    }
}
