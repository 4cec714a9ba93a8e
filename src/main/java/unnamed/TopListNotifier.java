/*
 * Forwards a pushed top list change to every registered listener as the numeric id of the list's
 * status.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class TopListNotifier extends ListenerList<StatusResponse, TopListListener>
{

    public final boolean onTopListChanged(StatusResponse part)
    {
        // The try wraps the whole loop, so a RemoteException from one listener ends delivery to
        // the listeners after it; the method returns true either way.
        try {
            int listId = AppUtils.getEnumNumber(part.status);
            for (TopListListener l : listeners) {
                l.onListChanged(listId);
            }
        } catch (RemoteException e) {
            Log.w(PlayerStatisticsService.TAG, "Error during handling top list notification event", e);
        }
        return true;
    }
}
