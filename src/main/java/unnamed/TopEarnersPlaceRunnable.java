/*
 * Runs on the handler of the results fragment or activity and decides which top-earners place to
 * show. It shows nothing if a place is already shown or the player did not win; otherwise it shows
 * the daily place if one matches, and the weekly place if not.
 */
package unnamed;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.List;

final class TopEarnersPlaceRunnable implements Runnable
{
    private TopEarnersPlaceHandler owner;
    /**
     * A raw list passed straight to findPlaceNotification, which expects
     * IUserTopEarnersPlaceNotification elements.
     */
    private List notifications;

    TopEarnersPlaceRunnable(TopEarnersPlaceHandler topEarnersPlaceHandler, List list)
    {
        owner = topEarnersPlaceHandler;
        notifications = list;
    }

    @Override
    public final void run()
    {
        // shown is set inside showPlaceNotification, so once a place is on screen every later
        // batch returns here.
        if (owner.shown || !owner.isWinner())
            return;
        IUserTopEarnersPlaceNotification todayNotification =
            TopEarnersPlaceHandler.findPlaceNotification(TopType.EARNERS_TOP_TODAY, notifications);
        // A matching daily entry wins even when a weekly entry is also present in the same batch.
        if (todayNotification != null)
        {
            owner.showPlaceNotification(todayNotification);
        } else
        {
            // Display the weekly position only if the user has no daily position
            IUserTopEarnersPlaceNotification weekNotification =
                TopEarnersPlaceHandler.findPlaceNotification(TopType.EARNERS_TOP_WEEK, notifications);
            if (weekNotification != null)
                owner.showPlaceNotification(weekNotification);
        }
    }
}
