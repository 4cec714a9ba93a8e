package unnamed;

import android.os.RemoteException;

/**
 * Converts the first tables-list reply into the Boolean checked on subscribe. It is false on a
 * null event, a non-ok header or a RemoteException.
 */
final class TablesListNotifier implements ResponseConverter {

    private TablesListListener listener;

    TablesListNotifier(TablesListListener listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object message) {
        return handleEvent((TablesListEvent) message);
    }

    private Boolean handleEvent(TablesListEvent event) {
        if (event != null && ClubsService.isResultOk(event.header)) {
            try {
                listener.onTablesList(null);
                return true;
            } catch (RemoteException ex) {}
        }
        return false;
    }
}
