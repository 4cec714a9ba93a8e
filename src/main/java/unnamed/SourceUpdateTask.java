package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Moves a SelectableListAdapter's owner-status observer (its ProfileObserver, a player status
 * listener for the owner) on or off a game service: kind 1 subscribes it, kind 0 unsubscribes it.
 */
public final class SourceUpdateTask implements Runnable {
    private final SelectableListAdapter adapter;
    private final IGameService service;
    private final int kind;

    public SourceUpdateTask(SelectableListAdapter adapter, IGameService service, int kind) {
        this.adapter = adapter;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (service == null || adapter.itemPresenter == null) {
            return;
        }
        try {
            if (kind == 1) {
                service.subscribePlayerStatusListener(adapter.itemPresenter);
            } else {
                service.unsubscribePlayerStatusListener(adapter.itemPresenter);
            }
        } catch (RemoteException e) {
            Log.w("SelectableListAdapter", "Can't change the owner status subscription", e);
        }
    }
}
