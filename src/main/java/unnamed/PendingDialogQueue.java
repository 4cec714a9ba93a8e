/*
 * Holds the context, handler and pending dialog list shared with PendingDialogRunnable, which
 * reads context, pendingDialog and TAG.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public class PendingDialogQueue {

    public final String TAG = PendingDialogQueue.class.getSimpleName();

    Context context;
    PendingDialog pendingDialog;
    Handler handler;
    public ArrayList<PendingDialog> dialogs;

    public PendingDialogQueue(Context context) {
        super();
        this.context = context;
        handler = new Handler();
        dialogs = new ArrayList<PendingDialog>();
    }
}
