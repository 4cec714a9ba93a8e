/*
 * Runnable that dismisses the dialog fragment held by a PendingDialogThread. That thread posts it
 * to the UI thread through runOnUi.
 */
package unnamed;

final class DismissDialogTask implements Runnable {
    private PendingDialogThread thread;

    DismissDialogTask(PendingDialogThread caller){
        this.thread = caller;
    }

    @Override
    public void run() {
        thread.fragment.dismiss();
    }
}
