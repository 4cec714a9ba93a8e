/*
 * Appends a new ConsumingState for the given activity and network to the queue's pending list. It
 * then posts a ConsumingListenersNotifier and also calls showNext at once, so a dialog can open in
 * this same run when the queue is running.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

final class EnqueueRunnable implements Runnable {
    private DialogQueue dialogQueue;
    private BaseAppServiceActivity activity;
    private CpaVideoNetwork cpaVideoNetwork;

    EnqueueRunnable(DialogQueue dialogQueue, BaseAppServiceActivity activity,
            CpaVideoNetwork cpaVideoNetwork) {
        this.dialogQueue = dialogQueue;
        this.activity = activity;
        this.cpaVideoNetwork = cpaVideoNetwork;
    }

    @Override
    public void run() {
        ConsumingState state = new ConsumingState();
        state.activity = activity;
        state.cpaVideoNetwork = cpaVideoNetwork;
        dialogQueue.pending.add(state);
        dialogQueue.postShowNext();
        dialogQueue.showNext();
    }
}
