/*
 * Starts claiming a gift when the dialog button is pressed. It builds a GiftInfoLoader for the
 * dialog's gift and runs it through a TaskDialogLauncher that cannot be cancelled, and
 * GiftInfoResultCallback receives the loaded result.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.fragments.GiftInfoDialog;

public final class GiftInfoDialogClickListener implements DialogInterface.OnClickListener {
    private GiftInfoDialog dialog;

    public GiftInfoDialogClickListener(GiftInfoDialog giftInfoEx) {
        this.dialog = giftInfoEx;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GiftInfoDialog giftInfoEx = this.dialog;
        // With no gift info the click does nothing; the loader would otherwise have no gift to
        // take.
        if (giftInfoEx.giftInfo != null) {
            BaseApplication app = giftInfoEx.getApp();
            // Captured now so the result callback can show the follow-up dialog with this manager
            // later.
            FragmentManager fragmentManager = giftInfoEx.getFragmentManager();
            GiftInfoLoader loader =
                    new GiftInfoLoader(giftInfoEx.getActivity(), giftInfoEx.service, giftInfoEx.giftInfo);
            TaskDialogLauncher dialogTaskProvider = new TaskDialogLauncher(
                    giftInfoEx.getFragmentManager(), loader, null);
            // Set before show() so the user cannot dismiss the progress dialog while the gift is
            // being taken.
            dialogTaskProvider.cancelable = false;
            dialogTaskProvider.callback = new GiftInfoResultCallback(giftInfoEx, app, fragmentManager);
            dialogTaskProvider.show();
        }
    }
};
