package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.CashTablesListActivity;

/**
 * Game service work of the cash tables list, run off the UI thread: kind 2 takes the game service
 * from the newly bound app service, follows the user's own table status and subscribes the list;
 * kind 1 cancels the table list subscription; kind 0 stops following the user's status.
 */
public final class GameSessionTask implements Runnable {
    private final CashTablesListActivity.CashTablesListFragment fragment;
    private final Object service;
    private final int kind;

    public GameSessionTask(CashTablesListActivity.CashTablesListFragment fragment, Object service, int kind) {
        this.fragment = fragment;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 2: {
                    IGameService gameService = ((AppService2) service).getGameService();
                    fragment.gameSession = gameService;
                    if (gameService != null) {
                        gameService.subscribePlayerStatusListener(fragment.sortManager);
                    }
                    fragment.runOnUi(fragment::subscribeTables);
                    break;
                }
                case 1:
                    ((IGameService) service).resetSession();
                    break;
                default:
                    ((IGameService) service).unsubscribePlayerStatusListener(fragment.sortManager);
            }
        } catch (RemoteException e) {
            Log.e("GameSessionTask", "Game service call failed, kind " + kind, e);
        }
    }
}
