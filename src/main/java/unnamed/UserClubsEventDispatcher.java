/*
 * Fans out club list changes from a ClubEvent to every registered UserClubsListener, using the
 * listener list inherited from ListenerList. CLUB_SHOW and CLUB_PARAMETERS_CHANGED wrap the
 * event's club message once and pass the same IClubInfo to each listener. CLUB_HIDE passes only
 * the club id.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clubs.IClubInfo;

final class UserClubsEventDispatcher extends ListenerList<ClubEvent, UserClubsListener> {

    public UserClubsEventDispatcher() {
    }

    /**
     * Returns false only for an event type outside the three handled ones. A RemoteException from
     * any listener stops delivery to the listeners after it and is logged, and the method then
     * returns true.
     */
    public boolean dispatchEvent(ClubEvent event) {
        try {
            boolean result = false;
            switch (event.type) {
                case CLUB_SHOW:
                    IClubInfo addedInfo = new IClubInfo(event.club);
                    for (UserClubsListener listener: listeners) {
                        listener.onClubAdded(addedInfo);
                    }
                    result = true;
                    break;
                case CLUB_HIDE:
                    long removedId = event.clubId;
                    for (UserClubsListener listener: listeners) {
                        listener.onClubRemoved(removedId);
                    }
                    result = true;
                    break;
                case CLUB_PARAMETERS_CHANGED:
                    IClubInfo changedInfo = new IClubInfo(event.club);
                    for (UserClubsListener listener: listeners) {
                        listener.onClubChanged(changedInfo);
                    }
                    result = true;
                    break;
            }
            return result;
        } catch (RemoteException ex) {
            Log.w(ClubsService.TAG, "Error during handling user clubs list event: " + String.valueOf(event.type), ex);
        }
        return true;
    }
}
