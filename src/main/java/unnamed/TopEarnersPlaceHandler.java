package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.R;
import android.content.Context;

import com.renlano.client.android.app.activities.DurakGameResultsActivity;
import com.renlano.client.android.app.fragments.DurakGameResultsDialogFragment;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.List;

/**
 * Receives top-earners place changes and shows at most one place line in the results dialog (or
 * the results screen: activity instead of fragment). The shown flag is only ever set, never
 * cleared, so the first place shown stays.
 */
public final class TopEarnersPlaceHandler extends TopEarnersPlaceNotificationListenerStub
{
    final DurakGameResultsDialogFragment fragment;
    final DurakGameResultsActivity activity;
    boolean shown;

    public TopEarnersPlaceHandler(DurakGameResultsDialogFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public TopEarnersPlaceHandler(DurakGameResultsActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    /** Whether the human won the party (a place is shown only then). */
    final boolean isWinner() {
        return fragment != null ? fragment.isWinWithoutRating : activity.isWinner;
    }

    @Override
    public final void onPlacesChanged(List<IUserTopEarnersPlaceNotification> topEarnersUserPlaces)
    {
        // Hands the list to the fragment's handler, so the check and the view update run on that
        // handler's thread, not the caller's.
        (fragment != null ? fragment.handler : activity.handler).post(new TopEarnersPlaceRunnable(this, topEarnersUserPlaces));
    }

    /**
     * Returns the first notification of the given type whose position is 0 or not above its total.
     * Returns null when none matches or the list is empty.
     */
    static IUserTopEarnersPlaceNotification findPlaceNotification(TopType topType,
        List<IUserTopEarnersPlaceNotification> topEarnersUserPlaces)
    {
        for (IUserTopEarnersPlaceNotification notification: topEarnersUserPlaces)
        {
            if (notification.message.topType != topType)
                continue;
            int position = notification.message.position;
            if (position == 0 || position <= notification.message.total)
                return notification;
        }
        return null;
    }

    final void showPlaceNotification(IUserTopEarnersPlaceNotification notification)
    {
        shown = true;
        Context context = fragment != null ? fragment.getActivity() : activity;
        View resultsView = fragment != null ? fragment.resultsView : activity.topEarnersFrame;
        PlayerStatisticsService2 service = fragment != null ? fragment.gameService : activity.tableService;
        TopRecord topRecord = notification.message;
        String place;
        if (topRecord.topType == TopType.EARNERS_TOP_TODAY)
        {
            // Position 0 picks the text that carries only the total. Any other position shows both
            // numbers, for example position 3 with total 50.
            place = (topRecord.position == 0) ?
                context.getString(R.string.places_ranked_today, topRecord.total) :
                context.getString(R.string.position_in_today_ranking, topRecord.position, topRecord.total);
        }
        else
        {
            place = (topRecord.position == 0) ?
                context.getString(R.string.places_ranked_week, topRecord.total) :
                context.getString(R.string.position_in_this_week_ranking, topRecord.position, topRecord.total);
        }
        resultsView.setVisibility(View.VISIBLE);
        ViewUtils.setTextById(resultsView, R.id.topPlaceText, place);
        // With no game service the place is still shown. A RemoteException from the service is
        // swallowed.
        if (service != null)
        {
            try
            {
                service.sendPlaceNotification(notification);
            } catch (RemoteException e)
            {
            }
        }
    }
}
