package unnamed;

import android.os.RemoteException;

/**
 * Converts the first active-tournaments reply into the Boolean checked on subscribe. It is false
 * on a null event, a non-ok header or a RemoteException.
 */
final class ActiveTournamentsNotifier implements ResponseConverter {

    private ActiveTournamentsListener listener;

    ActiveTournamentsNotifier(ActiveTournamentsListener listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object message) {
        return handleEvent((ActiveTournamentsEvent) message);
    }

    private Boolean handleEvent(ActiveTournamentsEvent event) {
        if (event != null && ClubsService.isResultOk(event.header)) {
            try {
                listener.onActiveTournamentsList(null);
                return true;
            } catch (RemoteException ex) {}
        }
        return false;
    }
}
