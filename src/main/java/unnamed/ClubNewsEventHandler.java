/*
 * Forwards club news thread additions and removals to the news listeners of the event's club,
 * keyed by club id; listeners may also declare themselves global.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clubs.IClubNewsThread;

import java.util.List;

final class ClubNewsEventHandler extends EventDispatcher {

    @Override
    protected long getKey(Object value) {
        return ClubsService.getClubId((ClubEvent)value);
    }

    @Override
    protected boolean notifyListeners(Object aValue, List aListeners) {
        return dispatchNewsEvent((ClubEvent)aValue, aListeners);
    }

    @Override
    protected long getKeyOf(Object aListener) throws RemoteException {
        return ((NewsListener) aListener).getClubId();
    }

    @Override
    protected boolean isGlobal(Object aListener) throws RemoteException {
        return ((NewsListener) aListener).isGlobal();
    }

    private static boolean dispatchNewsEvent(ClubEvent clubEvent, List<NewsListener> listeners) {
        long clubNewsId;
        try {
            switch (clubEvent.type) {
            case FORUM_THREAD_ADDED:
                // One IClubNewsThread is built from the event and passed to each listener in turn.
                IClubNewsThread clubNewsThread = new IClubNewsThread(clubEvent.newsThread);
                for (NewsListener listener : listeners) {
                    listener.onNewsThreadAdded(clubNewsThread);
                }
                return true;
            case FORUM_THREAD_REMOVED:
                // Removal sends only the thread id, not the thread data.
                clubNewsId = clubEvent.threadId;
                for (NewsListener listener : listeners) {
                    listener.onNewsThreadRemoved(clubNewsId);
                }
                return true;
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Error during handling club news event: " + AppUtils.nameOf(clubEvent.type), e); //$NON-NLS-1$
            // A remote failure ends the loop early but still reports the event as handled.
            return true;
        }
        // Other event types give false, so the caller can offer the event to another dispatcher.
        return false;
    }

}
