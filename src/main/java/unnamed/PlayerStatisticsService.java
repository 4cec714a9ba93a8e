/*
 * Statistics service that parses incoming payloads as ApiResponse and reacts to pushed updates. It
 * owns the state that its request handler works on: a notifier for top list changes, a notifier
 * holding the current top earners notifications, and per-type caches for player statistics and
 * ratings. Each client binding gets a new StatisticsRequestHandler from createValue, and those
 * handlers send their requests back through sendAndWait and sendMessage. handleMessage routes each
 * parsed message to a listener or notifier and passes anything it does not handle to the base
 * class.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.Collections;

public class PlayerStatisticsService extends AuthAwareService
{
    public static final String TAG = PlayerStatisticsService.class.getSimpleName();
    TopListNotifier topListNotifier;
    TopEarnersNotifier topEarnersNotifier;
    IntSparseArray<PlayerStatisticsCache> statisticsCaches;
    IntSparseArray<PlayerRatingCache> ratingCaches;

    @Override protected final ProtoMessage parseMessage(CallParams msg) { return ApiResponse.parseFrom(msg.getPayload()); }
    /**
     * A null message, or one without a status, counts as failure.
     */
    public static boolean isSuccess(StatusMessage2 msg) { return (msg != null) ? (msg.hasStatus && msg.status == StatusCode3.OK) : false; }
    @Override protected final boolean isReady() { return true; }
    protected static ApiResponse newRequest() { return new ApiResponse(); }
    @Override protected final ProtoMessage sendAndWait(ProtoMessage msg, Class responseClass) throws RequestFailedException { return super.sendAndWait(msg, responseClass); }
    @Override protected final Object createValue() { return new StatisticsRequestHandler(this); }
    @Override protected final boolean sendMessage(ProtoMessage msg) { return super.sendMessage(msg); }


    public PlayerStatisticsService(AppService context)
    {
        super(context, 18, "Player Statistics Service", true);
        topListNotifier = new TopListNotifier();
        topEarnersNotifier = new TopEarnersNotifier();
        statisticsCaches = new IntSparseArray<PlayerStatisticsCache>();
        ratingCaches = new IntSparseArray<PlayerRatingCache>();
    }

    @Override
    protected final boolean handleMessage(ProtoMessage msg)
    {
        // The branches are tested in order and only the first field present is handled; a handled
        // pack returns true, and anything else goes to the base class.
        ApiResponse pack = (ApiResponse) msg;
        if (pack.hasAccount) {
            dispatchToListener(pack.account);
        } else if (pack.hasDevice) {
            topListNotifier.onTopListChanged(pack.device);
        } else if (pack.hasSession) {
            dispatchToListener(pack.session);
        } else if (pack.hasAppInfo) {
            dispatchToListener(pack.appInfo);
        } else if (pack.hasEvents) {
            dispatchToListener(pack.events);
        } else if (pack.hasExtras) {
            dispatchToListener(pack.extras);
        } else if (pack.hasAchievements) {
            dispatchToListener(pack.achievements);
        } else if (pack.hasMetrics) {
            TopEarnersNotifier notifier = topEarnersNotifier;
            TopRecord update = pack.metrics;
            Log.d(TAG, "notifications list before change: " + notifier.topEarners);
            TopType type = update.topType;
            // replace any previous notification of the same top type
            for (int i = notifier.topEarners.size() - 1; i >= 0; --i) {
                ProtoParcelable existing = notifier.topEarners.get(i);
                if (((TopRecord) existing.message).topType == type) {
                    Log.d(TAG, "removing old notification: " + existing);
                    notifier.topEarners.remove(i);
                }
            }
            notifier.topEarners.add(new IUserTopEarnersPlaceNotification(update));
            // Sorting by top type number keeps the list in a fixed order before every listener is
            // sent the whole list.
            Collections.sort(notifier.topEarners, new TopEarnersComparator());
            Log.d(TAG, "notifications list after change: " + notifier.topEarners);
            notifier.notifyAllListeners();
        } else {
            return super.handleMessage(msg);
        }
        return true;
    }
}
