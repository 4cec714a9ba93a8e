/*
 * Handler that lets a caller block on a statistics lookup. It stores the pushed record in the
 * caller's one-element result array, sets the done flag and wakes the waiting thread. Its getters
 * carry the user id and cache selector values to StatisticsRequestHandler.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

final class PlayerStatisticsRequest implements PlayerStatisticsHandler
{
    private long userId;
    private int type;
    private int subType;
    private IPlayerStatisticsRecord[] result;
    private boolean[] done;

    PlayerStatisticsRequest(IPlayerStatisticsRecord[] result, boolean[] done, long userId, int type, int subType)
    {
        this.result = result;
        this.done = done;
        this.userId = userId;
        this.type = type;
        this.subType = subType;
    }

    //------------------------------------------------------------
    // implementation of PlayerStatisticsHandler
    //------------------------------------------------------------

    @Override
    public IBinder asBinder() { return null; }

    @Override
    public void pushRecord(IPlayerStatisticsRecord record)
    {
        // The result array is the same monitor the caller waits on, so this update cannot be
        // missed by a caller that has not started waiting yet.
        final Object lock = result;
        synchronized (lock) {
            result[0] = record;
            done[0] = true;
            lock.notifyAll();
        }
    }

    /**
     * These return the constructor's userId, type and subType; addStatisticsListener reads the
     * first as the user id, and getStatisticsCache uses the other two to choose the cache.
     */
    @Override public long getLastUpdateTime() { return userId; }
    @Override public int getRating() { return type; }
    @Override public int getPlace() { return subType; }
}
