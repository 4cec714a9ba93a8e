/*
 * Fetches player statistics records for one (type, subType) pair in the background and caches them
 * per user. fetch finds a queued PlayerStatisticsKey for a user, and callers queue it with a
 * handler. executeItem sends a profile request through PlayerStatisticsService and blocks for the
 * reply. onItemFinished pushes the outcome to every attached handler, and successful records also
 * land in recordCache, which is checked before queuing.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

final class PlayerStatisticsCache extends
        BackgroundTaskQueue<PlayerStatisticsKey, PlayerStatisticsHandler>
{
    static final String TAG = PlayerStatisticsCache.class.getSimpleName();
    private final int type, subType;
    private PlayerStatisticsService service;
    /**
     * Up to 100 records keyed by user id; failures are not stored, so they are requested again
     * next time.
     */
    LruCache<Long, IPlayerStatisticsRecord> recordCache;

    public PlayerStatisticsCache(PlayerStatisticsService service, int type, int subType)
    {
        this.service = service;
        this.type = type;
        this.subType = subType;
        this.recordCache = new LruCache<Long, IPlayerStatisticsRecord>(100);
    }

    /**
     * Shared probe for fetch; the synchronized block keeps its userId stable while findItem
     * compares it.
     */
    private PlayerStatisticsKey lookupKey = new PlayerStatisticsKey();

    PlayerStatisticsKey fetch(long userId)
    {
        PlayerStatisticsKey npPlayerStatisticsKey;
        synchronized (lookupKey) {
            lookupKey.userId = userId;
            npPlayerStatisticsKey = (PlayerStatisticsKey) findItem(lookupKey);
        }
        return npPlayerStatisticsKey;
    }

    @Override
    protected final Object executeItem(QueueItem<PlayerStatisticsHandler> item)
    {
        PlayerStatisticsKey key = (PlayerStatisticsKey) item;
        IPlayerStatisticsRecord record = null;
        try {
            TimingRecord msg = new TimingRecord();
            // The request carries the user id, subType and type through these setters; the reply
            // is read as a ReportEnvelope.
            msg.setTimeMs(key.userId).setLevel(subType)
                    .setCount(type);

            ReportEnvelope resp = (ReportEnvelope) service.sendAndWait(PlayerStatisticsService.newRequest().setProfile(msg), ReportEnvelope.class);
            // Status is read from the reply's details; a null reply or non-OK status leaves record
            // null, which the handlers still receive.
            if (resp != null && resp.details.status == StatusCode3.OK) {
                record = new IPlayerStatisticsRecord(resp.settings);
                recordCache.put(key.userId, record);
            }
        } catch (RequestFailedException e) {
            Log.w(TAG, "Can't request the statistics for player with id #"
                    + key.userId);
        }
        return record;
    }

    @Override
    protected final void onItemFinished(QueueItem<PlayerStatisticsHandler> item, Object result)
    {
        IPlayerStatisticsRecord record = (IPlayerStatisticsRecord) result;
        // A RemoteException from one handler is dropped so the others still get the record.
        for (PlayerStatisticsHandler handler : item.items) {
            try {
                handler.pushRecord(record);
            } catch (RemoteException e) {
                // ignore
            }
        }
    }
}
