/*
 * Receives the outcome of taking a gift and, when a gift came back and the dialog's activity is
 * still alive, shows the gift-taken dialog through the stored fragment manager.
 */
package unnamed;

import android.app.FragmentManager;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.services.action.IGiftInfo;

public final class GiftInfoResultCallback implements ResultListener {
    private GiftInfoDialog dialog;
    private FragmentManager fragmentManager;

    /**
     * The app argument is accepted but not kept.
     */
    GiftInfoResultCallback(GiftInfoDialog giftDialog, BaseApplication app, FragmentManager fragmentManager) {
        this.dialog = giftDialog;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object result) {
        IGiftInfo giftInfo = (IGiftInfo) result;
        // A null result, from a missing service or a failed remote call, shows nothing; the alive
        // check avoids showing a dialog for a gone activity.
        if (giftInfo != null && dialog.isActivityAlive()) {
            GiftInfoDialog.showGiftTaken(fragmentManager, giftInfo);
        }
    }

    @Override
    public final boolean isCanceled() {
        // Returns true for every call.
        return true;
    }
}
