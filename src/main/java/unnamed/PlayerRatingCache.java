/*
 * Fetches player rating records for one rating type in the background and caches them per user. A
 * caller looks for a queued PlayerRatingKey with fetch, creating one if none is found, and queues
 * it with a handler. executeItem then sends the request through the shared PlayerStatisticsService
 * and blocks for the reply. onItemFinished hands the outcome to every handler attached to that
 * key, and successful results also go into recordCache, which callers check before queuing.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.statistics.IRatingRecord;

final class PlayerRatingCache extends BackgroundTaskQueue<PlayerRatingKey, PlayerRatingHandler>
{
    static final String TAG = PlayerRatingCache.class.getSimpleName();
    private final int type;
    private PlayerStatisticsService service;
    /**
     * Holds up to 100 records keyed by user id. Only successful replies are stored, so a failed
     * lookup is retried on the next request.
     */
    LruCache<Long, IRatingRecord> recordCache;

    public PlayerRatingCache(PlayerStatisticsService service, int type)
    {
        this.service = service;
        this.type = type;
        recordCache = new LruCache<Long, IRatingRecord>(100);
    }

    /**
     * A single reused probe for fetch; the synchronized block keeps two callers from overwriting
     * its userId while findItem compares it.
     */
    private PlayerRatingKey lookupKey = new PlayerRatingKey();

    /**
     * Returns whatever findItem yields for a probe carrying this userId, cast to PlayerRatingKey;
     * callers treat null as "nothing queued for this user yet".
     */
    PlayerRatingKey fetch(long userId)
    {
        PlayerRatingKey npPlayerRatingKey;
        synchronized (lookupKey) {
            lookupKey.userId = userId;
            npPlayerRatingKey = (PlayerRatingKey) findItem(lookupKey);
        }
        return npPlayerRatingKey;
    }

    @Override
    protected final Object executeItem(QueueItem<PlayerRatingHandler> item)
    {
        PlayerRatingKey key = (PlayerRatingKey) item;
        IRatingRecord record = null;
        try {
            CounterRecord request = new CounterRecord();
            // The request carries the user id and this cache's type; replies come back as
            // UploadEnvelope.
            request.setValue(key.userId).setTotal(type);

            UploadEnvelope resp = (UploadEnvelope) service.sendAndWait(PlayerStatisticsService.newRequest().setSensors(request), UploadEnvelope.class);
            // A null reply or any non-OK status leaves record null, and that null is still
            // delivered to the handlers.
            if (resp != null && resp.header.status == StatusCode3.OK) {
                MetricsRecord metrics = resp.metrics;
                if (metrics == null) {
                    // no rating on the server yet: use the default one
                    metrics = new MetricsRecord();
                    metrics.setSamples(type).setRatio(1500D);
                }
                record = new IRatingRecord(metrics);
                recordCache.put(key.userId, record);
            }
        } catch (RequestFailedException e) {
            Log.w(TAG, "Can't request the rating for player with id #" + key.userId);
        }
        return record;
    }

    @Override
    protected final void onItemFinished(QueueItem<PlayerRatingHandler> item, Object result)
    {
        IRatingRecord record = (IRatingRecord) result;
        // The result goes to every handler attached to the item, null included; a RemoteException
        // from one handler is dropped so the rest still get the result.
        for (PlayerRatingHandler handler : item.items) {
            try {
                handler.onRatingRecord(record);
            } catch (RemoteException e) {
                // ignore
            }
        }
    }
}
