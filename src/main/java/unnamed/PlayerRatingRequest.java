/*
 * Handler that lets a caller block on a rating lookup: it writes the record into the caller's
 * one-element result array, sets done and wakes the waiter.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.statistics.IRatingRecord;

final class PlayerRatingRequest implements PlayerRatingHandler
{
    private long userId;
    private int type;
    private IRatingRecord[] result;
    private boolean[] done;

    PlayerRatingRequest(IRatingRecord[] result, boolean[] done, long userId, int type)
    {
        this.result = result;
        this.done = done;
        this.userId = userId;
        this.type = type;
    }

    @Override
    public IBinder asBinder() { return null; }

    @Override
    public void onRatingRecord(IRatingRecord record)
    {
        // The result array is also the monitor the caller waits on, so setting done and notifying
        // under it cannot happen before that wait begins.
        final Object lock = result;
        synchronized (lock) {
            result[0] = record;
            done[0] = true;
            lock.notifyAll();
        }
    }

    /**
     * These return the constructor's userId and type, which addRatingHandler and getRatingCache
     * read as user id and cache type.
     */
    @Override public long getRating() { return userId; }
    @Override public int getRatingCount() { return type; }
}
