/*
 * Forwards club table changes, creations and destructions to the table-list listeners of the
 * event's club, keyed by club id. Each recognized type returns true; other types return false.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clubs.IClubTableInfo;

import java.util.List;

final class ClubTablesEventHandler extends EventDispatcher {

    @Override
    protected long getKey(Object value) {
        return ClubsService.getClubId((ClubEvent)value);
    }

    @Override
    protected boolean notifyListeners(Object aValue, List aListeners) {
        return dispatchTableEvent((ClubEvent)aValue, aListeners);
    }

    @Override
    protected long getKeyOf(Object aListener) throws RemoteException {
        return ((TablesListListener) aListener).getClubId();
    }

    @Override
    protected boolean isGlobal(Object aListener) throws RemoteException {
        return ((TablesListListener) aListener).isGlobal();
    }

    private static boolean dispatchTableEvent(ClubEvent clubEvent, List<TablesListListener> listeners) {
        try {
            switch (clubEvent.type) {
            case CLUB_TABLE_CHANGED:
                // Changed and created events wrap clubEvent.table in a new IClubTableInfo once,
                // and that object is shared by the listeners of that event.
                IClubTableInfo tableInfo = new IClubTableInfo(clubEvent.table);
                for (TablesListListener listener : listeners) {
                    listener.onTableChanged(tableInfo);
                }
                return true;
            case CLUB_TABLE_CREATED:
                IClubTableInfo createdTable = new IClubTableInfo(clubEvent.table);
                for (TablesListListener listener : listeners) {
                    listener.onTableCreated(createdTable);
                }
                return true;
            case CLUB_TABLE_DESTROYED:
                // Destruction carries only the table id, read from tableId rather than from a
                // table record.
                long tableId = clubEvent.tableId;
                for (TablesListListener listener : listeners) {
                    listener.onTableDestroyed(tableId);
                }
                return true;
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Error during handling club tables list event: " + AppUtils.nameOf(clubEvent.type), e); //$NON-NLS-1$
            // True after a remote failure too; listeners after the one that threw are not
            // notified.
            return true;
        }
        // False lets ClubsService try its remaining dispatchers.
        return false;
    }

}
