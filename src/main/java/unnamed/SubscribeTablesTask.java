package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Subscribes the cash tables list to table events matching the user's filters; answers whether
 * the server accepted.
 */
public final class SubscribeTablesTask extends TaskLoader {
    public AppService2 service;
    public TableEventsListener callback;
    public ArrayList filters;
    public int gameId;

    public SubscribeTablesTask(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        try {
            IGameService gameService = service.getGameService();
            return gameService != null && gameService.subscribeTablesListEvents(callback, gameId, filters);
        } catch (RemoteException e) {
            return Boolean.FALSE;
        }
    }
}
