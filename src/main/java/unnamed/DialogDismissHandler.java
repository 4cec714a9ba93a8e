package unnamed;

import android.content.DialogInterface;

/**
 * Dismiss listener of the table password dialog (TaskRunnable kind 1): whether the password was
 * confirmed or not, the thread waiting on the password array is woken.
 */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    private final TaskRunnable task;

    public DialogDismissHandler(TaskRunnable task, int kind) {
        this.task = task;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        String[] password = (String[]) task.target;
        synchronized (password) {
            password.notifyAll();
        }
    }
}
