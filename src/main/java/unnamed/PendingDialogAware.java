package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.PendingDialogActivity;

/**
 * A dialog fragment shown by PendingDialogActivity. It keeps the activity and hands its own
 * dismissal on to it, so the activity finishes with the dialog.
 */
public interface PendingDialogAware extends DismissListenerRegistrar {
    void setPendingActivity(PendingDialogActivity activity);

    /**
     * PendingDialogActivity registers itself as the listener.
     */
    @Override
    default void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        setPendingActivity((PendingDialogActivity) listener);
    }
}
