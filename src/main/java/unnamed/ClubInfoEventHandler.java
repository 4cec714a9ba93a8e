/*
 * Keeps a per-club cache of club info and forwards show, parameter-change and hide events to the
 * info callbacks registered for that club id. Events and callbacks are both keyed by club id.
 * Removing the last callback for a club drops its cached info, so the map keeps no entries that
 * nobody listens for.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clubs.IClubInfo;

import java.util.HashMap;
import java.util.List;

final class ClubInfoEventHandler extends EventDispatcher {

    @Override
    protected long getKey(Object value) {
        return ClubsService.getClubId((ClubEvent)value);
    }

    @Override
    protected boolean notifyListeners(Object aValue, List aListeners) {
        return dispatchClubInfoEvent((ClubEvent)aValue, aListeners);
    }

    @Override
    protected long getKeyOf(Object aListener) throws RemoteException {
        return ((ClubInfoCallback) aListener).getClubId();
    }

    @Override
    protected boolean isGlobal(Object aListener) {
        return false;
    }

    /**
     * Cached club info by club id; filled on show or parameter change, and emptied on hide or when
     * a club loses its last callback.
     */
    HashMap<Long, IClubInfo> clubInfos = new HashMap<Long, IClubInfo>();

    @Override
    public boolean removeListener(Object aListener) {
        return processInfoEvent((ClubInfoCallback) aListener);
    }

    /**
     * Removes the callback and drops the cached club info once no listeners are left for the club.
     */
    public synchronized boolean processInfoEvent(ClubInfoCallback callback) {
        // The base removal runs first, so the listener count below already excludes this callback.
        boolean result = super.removeListener(callback);
        try {
            long clubId = callback.getClubId();
            if (result) {
                List listeners = (List) listenersByKey.get(clubId);
                // A missing list counts as zero listeners.
                int listenersCount = (listeners == null) ? 0 : listeners.size();
                if (listenersCount == 0) {
                    clubInfos.remove(clubId);
                }
            }
        } catch (RemoteException e) {
        }
        // The removal result is returned even when getClubId threw and the cache check was
        // skipped.
        return result;
    }

    private boolean dispatchClubInfoEvent(ClubEvent clubEvent, List<ClubInfoCallback> listeners) {
        long clubId = ClubsService.getClubId(clubEvent);
        try {
            switch (clubEvent.type) {
            case CLUB_PARAMETERS_CHANGED:
            case CLUB_SHOW:
                // cache club info and notify listeners
                IClubInfo clubInfo = new IClubInfo(clubEvent.club);
                // Cached before notifying, so the entry stays even if a callback throws and stops
                // the loop.
                clubInfos.put(clubId, clubInfo);
                for (ClubInfoCallback callback : listeners) {
                    callback.onClubInfoChanged(clubInfo);
                }
                break;
            case CLUB_HIDE:
                clubInfos.remove(clubId);
                for (ClubInfoCallback callback : listeners) {
                    callback.onDisconnected();
                }
                break;
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Error during handling club info change event", e); //$NON-NLS-1$
        }
        // Always false, whatever the event type.
        return false;
    }

}
