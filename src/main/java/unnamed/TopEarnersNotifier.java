/*
 * Keeps the current top earners place notifications and the listeners that follow them.
 * handleMessage and sendPlaceNotification change topEarners and then call notifyAllListeners,
 * which passes the whole list to every listener. A listener registering for the first time gets
 * the current list at once.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.ArrayList;
import java.util.List;

final class TopEarnersNotifier extends ListenerList<TopRecord, TopEarnersPlaceNotificationListener>
{
    /**
     * Changed by PlayerStatisticsService and StatisticsRequestHandler, and handed to listeners as
     * this list object.
     */
    List<IUserTopEarnersPlaceNotification> topEarners;

    public TopEarnersNotifier()
    {
        topEarners = new ArrayList<IUserTopEarnersPlaceNotification>();
    }

    @Override
    public synchronized void addListener(TopEarnersPlaceNotificationListener listener)
    {
        // Checked before super.addListener, so a listener added twice gets the initial list only
        // once.
        boolean newListener = !listeners.contains(listener);
        super.addListener(listener);
        if (newListener)
            notifyListener(listener);
    }

    private void notifyListener(TopEarnersPlaceNotificationListener listener)
    {
        // A listener that throws is logged and skipped, so notifyAllListeners still reaches the
        // others.
        try {
            listener.onPlacesChanged(topEarners);
        } catch (RemoteException e) {
            Log.w(PlayerStatisticsService.TAG, "Error during handling top earners list notification change event", e);
        }
    }

    final void notifyAllListeners()
    {
        for (TopEarnersPlaceNotificationListener listener : listeners) {
            notifyListener(listener);
        }
    }
}
