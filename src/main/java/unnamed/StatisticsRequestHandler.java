/*
 * Request handler through which clients query player statistics, ratings, top lists, awards and
 * achievements from the owning service. Statistics and rating lookups go through per-type
 * background caches: the add methods serve cached records directly or queue a lookup with a
 * handler, and the blocking getters wrap this in a wait of up to 15 seconds. The list queries
 * build a request, call sendAndWait and wrap the reply. They return null on failure. Listener
 * methods register with the service's notifiers, and some of them also send a message to the
 * server.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.ArrayList;
import java.util.List;

final class StatisticsRequestHandler extends PlayerStatisticsServiceStub
{
    private PlayerStatisticsService service;

    public StatisticsRequestHandler(PlayerStatisticsService owner)
    {
        service = owner;
    }

    /**
     * Blocks the caller for up to 15 seconds waiting for a statistics record. The lock is taken
     * before the handler is registered, so a record pushed from the queue cannot notify before the
     * wait starts. A cached record is pushed on this same thread, which already holds the lock,
     * and sets done before the check below. Returns null on timeout, interruption or a failed
     * lookup; flag is passed on as forceUpdate.
     */
    @Override
    public final IPlayerStatisticsRecord getPlayerStatistics(long userId, int rating, int places, final boolean flag)
    {
        final boolean[] done = new boolean[1];
        done[0] = false;
        final IPlayerStatisticsRecord[] result = new IPlayerStatisticsRecord[1];
        result[0] = null;
        final Object lock = result;
        synchronized (lock) {
            final PlayerStatisticsHandler handler =
                new PlayerStatisticsRequest(result, done, userId, rating, places);
            addStatisticsListener(handler, flag);

            if (!done[0]) {
                try {
                    // wait releases the lock, so the queue thread's pushRecord can enter it. The
                    // handler is then removed whether or not a record arrived.
                    lock.wait(15000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, then falls through to the cleanup and the
                    // return.
                    Thread.currentThread().interrupt();
                }
                removeStatisticsListener(handler);
            }
        }
        return result[0];
    }

    /**
     * Finds or creates the cache for the handler's (getRating, getPlace) pair, packed into one
     * int. Type 2 with subType 3 gives (2 << 16) + 3 = 131075. Distinct pairs get distinct keys
     * while subType stays within 0..65535. Returns null if reading the handler throws
     * RemoteException.
     */
    private PlayerStatisticsCache getStatisticsCache(PlayerStatisticsHandler handler)
    {
        PlayerStatisticsCache cache = null;
        try {
            final int type = handler.getRating();
            final int subType = handler.getPlace();
            int key = (type << 16) + subType;
            cache = service.statisticsCaches.get(key);
            if (cache == null) {
                cache = new PlayerStatisticsCache(service, type, subType);
                service.statisticsCaches.put(key, cache);
            }
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
        return cache;
    }

    /**
     * Keeps one cache per getRatingCount value, created on first use; returns null if the handler
     * throws RemoteException.
     */
    private PlayerRatingCache getRatingCache(PlayerRatingHandler handler)
    {
        PlayerRatingCache cache = null;
        try {
            final int type = handler.getRatingCount();
            cache = service.ratingCaches.get(type);
            if (cache == null) {
                cache = new PlayerRatingCache(service, type);
                service.ratingCaches.put(type, cache);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return cache;
    }

    /**
     * Serves the record from recordCache when it is there, pushing it straight to the handler.
     * Otherwise the handler is queued on the key fetch finds for that user, or on a new key if
     * fetch finds none. forceUpdate removes the cached record first, so a fresh server request is
     * made.
     */
    @Override
    public final void addStatisticsListener(final PlayerStatisticsHandler l, final boolean forceUpdate)
    {
        final PlayerStatisticsCache cache = getStatisticsCache(l);
        if (cache == null)
            return;
        try {
            // getLastUpdateTime yields the user id here, as PlayerStatisticsRequest returns it
            // from that getter.
            long userId = l.getLastUpdateTime();
            if (forceUpdate)
                cache.recordCache.remove(userId);

            IPlayerStatisticsRecord ps = cache.recordCache.get(userId);
            if (ps != null) {
                Log.d(PlayerStatisticsCache.TAG, "Player statistics record for user #" + userId + " has been taken from cache");
                l.pushRecord(ps);
            } else {
                PlayerStatisticsKey key = cache.fetch(userId);
                if (key == null) {
                    key = new PlayerStatisticsKey();
                    key.userId = userId;
                }
                cache.addItem(key, l);
            }
        } catch (RemoteException e) {
            Log.d(PlayerStatisticsCache.TAG, "Can't request player statistics");
        }
    }

    /**
     * The cache is found again from the handler's getRating and getPlace, so those must return the
     * same values as when the handler was added; removeItem is given a null key.
     */
    @Override
    public final void removeStatisticsListener(final PlayerStatisticsHandler l)
    {
        final PlayerStatisticsCache cache = getStatisticsCache(l);
        if (cache != null)
            cache.removeItem(null, l);
    }

    /**
     * Synchronous query for one page of a top list. Each filter is set only when given: an unknown
     * top type number (null), a limit of zero or less, or a page of zero or less is left out.
     * Returns null on failure or non-success, and otherwise one ITopRecord per item, which may be
     * an empty list. Being synchronized, it never runs alongside getTopEarnersPlace on the same
     * handler.
     */
    @Override
    public final synchronized List<ITopRecord> getTopRecords(int topTypeNumber, int limit, int offsetPage)
    {
        TopType topType = TopType.fromNumber(topTypeNumber);
        List<ITopRecord> tops = null;
        try {
            StatusReport pld = new StatusReport();
            if (topType != null)
                pld.setStatus(topType);

            if (limit > 0)
                pld.setCount(limit);

            if (offsetPage > 0)
                pld.setLevel(offsetPage);

            ProtoMessage responseMsg = service.sendAndWait(PlayerStatisticsService.newRequest().setSettings(pld), BatchRequest2.class);
            BatchRequest2 resp = (BatchRequest2) responseMsg;
            if (resp != null && PlayerStatisticsService.isSuccess(resp.header)) {
                tops = new ArrayList<ITopRecord>(resp.items.size());
                for (QueryRequest i : resp.items)
                    tops.add(new ITopRecord(i));
            }
        } catch (RequestFailedException e) {
            Log.w(PlayerStatisticsService.TAG, "Can't request the top list of the given type " + topType
                    + " limit=" + offsetPage);
        }
        return tops;
    }

    /**
     * Registers the listener, then sends a request carrying an EmptyRequest3 part on every call,
     * not only for the first listener.
     */
    @Override
    public final void addTopListListener(final TopListListener l)
    {
        EmptyRequest3 part = new EmptyRequest3();
        service.topListNotifier.addListener(l);
        service.sendMessage(PlayerStatisticsService.newRequest().setLocation(part));
    }

    /**
     * Acts only if the listener was registered. Once the last listener is gone it sends a request
     * with an EmptyResponse3 part, and it always calls onRefresh on the removed listener. Unknown
     * listeners cause no message and no callback.
     */
    @Override
    public final void removeTopListListener(final TopListListener l) throws RemoteException
    {
        if (service.topListNotifier.removeListener(l)) {
            boolean listenersPresent = !service.topListNotifier.listeners.isEmpty();
            if (!listenersPresent) {
                EmptyResponse3 part = new EmptyResponse3();
                service.sendMessage(PlayerStatisticsService.newRequest().setNetwork(part));
            }
            l.onRefresh();
        }
    }

    /**
     * Same blocking pattern as getPlayerStatistics, for rating records: the lock is held before
     * registering, the wait lasts up to 15 seconds, and null is returned on timeout or failure.
     */
    @Override
    public final IRatingRecord getRatingRecord(long lastUpdateTime, int ratingCount, final boolean forceUpdate)
    {
        final boolean[] done = new boolean[1];
        done[0] = false;
        final IRatingRecord[] result = new IRatingRecord[1];
        result[0] = null;
        final Object lock = result;
        synchronized (lock) {
            final PlayerRatingHandler handler = new PlayerRatingRequest(result, done, lastUpdateTime, ratingCount);
            addRatingHandler(handler, forceUpdate);

            if (!done[0]) {
                try {
                    lock.wait(15000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                removeRatingHandler(handler);
            }
        }
        return result[0];
    }

    @Override
    public final void addRatingHandler(final PlayerRatingHandler l, final boolean forceUpdate)
    {
        // Mirrors addStatisticsListener: getRatingCount chooses the cache and getRating supplies
        // the user id.
        final PlayerRatingCache cache = getRatingCache(l);
        if (cache == null)
            return;
        try {
            long userId = l.getRating();
            if (forceUpdate)
                cache.recordCache.remove(userId);

            IRatingRecord rr = cache.recordCache.get(userId);
            if (rr != null) {
                Log.d(PlayerRatingCache.TAG, "Player rating record for user #" + userId + " has been taken from cache");
                l.onRatingRecord(rr);
            } else {
                PlayerRatingKey key = cache.fetch(userId);
                if (key == null) {
                    key = new PlayerRatingKey();
                    key.userId = userId;
                }
                cache.addItem(key, l);
            }
        } catch (RemoteException e) {
            Log.d(PlayerRatingCache.TAG, "Can't request player rating");
        }
    }

    @Override
    public final void removeRatingHandler(final PlayerRatingHandler l)
    {
        final PlayerRatingCache cache = getRatingCache(l);
        if (cache != null)
            cache.removeItem(null, l);
    }

    /**
     * A null top type and a place of zero or less are left out of the request. Unlike the other
     * list queries, any non-null reply is wrapped without checking its status; the result is null
     * only on failure or a null reply.
     */
    @Override
    public final synchronized IUserTopEarnersPlaceResponse getTopEarnersPlace(int topTypeNumber, int place)
    {
        TopType topType = TopType.fromNumber(topTypeNumber);
        IUserTopEarnersPlaceResponse tepr = null;
        try {
            TopTypeValue pld = new TopTypeValue();
            if (topType != null)
                pld.setTopType(topType);

            if (place > 0)
                pld.setValue(place);

            ProtoMessage responseMsg = service.sendAndWait(PlayerStatisticsService.newRequest().setRatings(pld), RankingSummary.class);
            RankingSummary resp = (RankingSummary) responseMsg;
            if (resp != null)
                tepr = new IUserTopEarnersPlaceResponse(resp);
        } catch (RequestFailedException e) {
            Log.w(PlayerStatisticsService.TAG, "Can't request the user place in top earners list");
        }
        return tepr;
    }

    /**
     * TopEarnersNotifier.addListener sends a listener not yet registered the current notification
     * list straight away.
     */
    @Override
    public final void addPlaceListener(final TopEarnersPlaceNotificationListener l)
    {
        service.topEarnersNotifier.addListener(l);
    }

    @Override
    public final void removePlaceListener(final TopEarnersPlaceNotificationListener l)
    {
        service.topEarnersNotifier.removeListener(l);
    }

    /**
     * Consumes a notification: remove matches it through the list's equals, and listeners are told
     * only when an entry was actually removed.
     */
    @Override
    public final void sendPlaceNotification(IUserTopEarnersPlaceNotification pn)
    {
        TopEarnersNotifier topEarnersNotifier = service.topEarnersNotifier;
        Log.d(PlayerStatisticsService.TAG, "notifications list before consume: " + topEarnersNotifier.topEarners);
        if (topEarnersNotifier.topEarners.remove(pn)) {
            Log.d(PlayerStatisticsService.TAG, "notification is found and consumed: " + pn);
            topEarnersNotifier.notifyAllListeners();
        } else {
            Log.d(PlayerStatisticsService.TAG, "notification not found: " + pn);
        }
        Log.d(PlayerStatisticsService.TAG, "notifications list after consume: " + topEarnersNotifier.topEarners);
    }

    /**
     * Each argument is set on the request only when it is non-zero, so zero means not given.
     * Returns null on failure or a non-success status.
     */
    @Override
    public final List<IUserTopEarnersAwardInfo> getTopEarnersAwards(long score, int rank, int wins, int losses)
    {
        List<IUserTopEarnersAwardInfo> medals = null;
        try {
            PlayerStats pld = new PlayerStats();
            if (score != 0)
                pld.setScore(score);

            if (rank != 0)
                pld.setRank(rank);

            if (wins != 0)
                pld.setWins(wins);

            if (losses != 0)
                pld.setLosses(losses);

            ProtoMessage responseMsg = service.sendAndWait(PlayerStatisticsService.newRequest().setPayments(pld), RankingResponse.class);
            RankingResponse resp = (RankingResponse) responseMsg;
            if (resp != null && PlayerStatisticsService.isSuccess(resp.header)) {
                medals = new ArrayList<IUserTopEarnersAwardInfo>(resp.entries.size());
                for (MedalResult i : resp.entries)
                    medals.add(new IUserTopEarnersAwardInfo(i));
            }
        } catch (RequestFailedException e) {
            Log.w(PlayerStatisticsService.TAG, "Can't request the awards list of user with the given id # " + score);
        }
        return medals;
    }

    @Override
    public final List<IUserAchievementInfo> getUserAchievements(int gameId, long userId)
    {
        List<IUserAchievementInfo> achievements = null;
        try {
            // Unlike the other builders, this one sets the presence flags by hand, and only for
            // non-zero userId and gameId.
            ChipsRefillInfo pld = new ChipsRefillInfo(7);
            if (userId != 0) {
                pld.hasUserId = true;
                pld.userId = userId;
            }

            if (gameId != 0) {
                pld.hasGameId = true;
                pld.gameId = gameId;
            }

            ProtoMessage responseMsg = service.sendAndWait(PlayerStatisticsService.newRequest().setAchievementsArgs(pld), UserAchievementsMessage.class);
            UserAchievementsMessage resp = (UserAchievementsMessage) responseMsg;
            if (resp != null && PlayerStatisticsService.isSuccess(resp.header)) {
                achievements = new ArrayList<IUserAchievementInfo>(resp.entries.size());
                for (AchievementInfo i : resp.entries)
                    achievements.add(new IUserAchievementInfo(i));
            }
        } catch (RequestFailedException e) {
            Log.w(PlayerStatisticsService.TAG, "Can't request the list of user achievements userId # " + userId);
        }
        return achievements;
    }
}
