/*
 * Serves the player statistics binder interface on top of PlayerStatisticsServiceImpl. onTransact
 * checks the interface token for call codes, reads the arguments in wire order and turns incoming
 * binders into local objects or forwarding proxies before dispatching to the methods below.
 * Statistics and rating requests go through per-game caches that the service holds and that are
 * created on demand; a cached record reaches the handler at once, otherwise the cache loads it.
 * The blocking fetch variants wait up to 15 seconds for that callback. Top lists, reliability,
 * places, awards and achievements are single channel.request round trips that give null on a busy
 * channel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.statistics.IPlayerReliabilityResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class PlayerStatisticsStub extends Binder implements IPlayerStatisticsService {
    public static final int NONE = 0;

    /**
     * Holds the caches, listener registries and message channel that every method here works
     * through; the stub keeps no other state.
     */
    public final PlayerStatisticsServiceImpl service;

    public PlayerStatisticsStub(PlayerStatisticsServiceImpl service) {
        this.service = service;
        // Registering this object under the descriptor lets queryLocalInterface in the same
        // process return the stub itself instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IBinder binder;
        PlayerStatisticsServiceImpl channel = this.service;
        ListenerRegistry objectRegistry = this.service.listenerRegistry;
        // Codes 1 through 16777215 are the user call range, so for those the caller must have
        // written the descriptor token first. enforceInterface throws SecurityException on a
        // mismatch, while system codes such as INTERFACE_TRANSACTION skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
        }

        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
                return true;
            case 1:

                // The long is read first because the parcel holds userId, game, type and then the
                // cache flag. Java evaluates the remaining arguments left to right, so the inline
                // reads keep that order.
                long userId = data.readLong();
                IPlayerStatisticsRecord stats = this.fetchPlayerStatistics(data.readInt(), data.readInt(), userId, data.readInt() != 0);
                reply.writeNoException();
                ParcelUtils3.writeTypedObject(reply, stats, 1);
                return true;
            case 2:

                // A binder from the same process resolves to its own PlayerStatisticsHandler. Any
                // other binder is wrapped in a proxy that forwards calls to it, and a null binder
                // leaves the handler null.
                binder = data.readStrongBinder();
                PlayerStatisticsHandler statHandler = null;
                if (binder != null) {
                    IInterface iinterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
                    if (iinterface != null && iinterface instanceof PlayerStatisticsHandler) {
                        statHandler = (PlayerStatisticsHandler) iinterface;
                    } else {
                        PlayerStatisticsHandlerProxy proxy = new PlayerStatisticsHandlerProxy();
                        statHandler = proxy;
                        proxy.remote = binder;
                    }
                }

                // The refresh flag follows the binder in the parcel; any nonzero int counts as
                // true.
                this.requestPlayerStatistics(statHandler, data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 3:

                binder = data.readStrongBinder();
                statHandler = null;
                if (binder != null) {
                    IInterface iinterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
                    if (iinterface != null && iinterface instanceof PlayerStatisticsHandler) {
                        statHandler = (PlayerStatisticsHandler) iinterface;
                    } else {
                        PlayerStatisticsHandlerProxy proxy = new PlayerStatisticsHandlerProxy();
                        statHandler = proxy;
                        proxy.remote = binder;
                    }
                }

                // Finding the cache uses the handler's game and type and creates an empty cache if
                // none exists yet, before the callback is removed.
                this.unregisterHandler(statHandler);
                reply.writeNoException();
                return true;
            case 4:

                // Wire order is period code, game id, then limit.
                ArrayList<ITopRecord> topList = this.getTopList(data.readInt(), data.readInt(), data.readInt());
                reply.writeNoException();
                ParcelUtils3.writeTypedList(reply, topList);
                return true;
            case 5:

                binder = data.readStrongBinder();
                TopListListenerProxy listenerProxy = null;
                if (binder != null) {
                    IInterface iinterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                    // Only a TopListListenerProxy from the same process is used as is. Any other
                    // binder, including a local listener of another type, gets a fresh proxy
                    // pointing at it.
                    if (iinterface != null && iinterface instanceof TopListListenerProxy) {
                        listenerProxy = (TopListListenerProxy) iinterface;
                    } else {
                        listenerProxy = new TopListListenerProxy();
                        listenerProxy.remote = binder;
                    }
                }

                // Every registration sends a subscribe request, even when other listeners are
                // already registered; the unsubscribe request is sent only once the registry
                // empties.
                FriendsListRequest friendsListRequest = new FriendsListRequest(27);
                objectRegistry.register(listenerProxy);
                ChannelRequest channelRequest = new ChannelRequest();
                channelRequest.hasSubscribeRequest = true;
                channelRequest.subscribeRequest = friendsListRequest;
                channel.send(channelRequest);
                reply.writeNoException();
                return true;
            case 6:
                binder = data.readStrongBinder();

                TopListListenerProxy listener = null;
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                    if (iInterface != null && iInterface instanceof TopListListenerProxy) {
                        listener = (TopListListenerProxy) iInterface;
                    } else {
                        listener = new TopListListenerProxy();
                        listener.remote = binder;
                    }
                }

                // Only a listener the registry actually held gets past this check. Removing the
                // last one sends the matching unsubscribe request before the listener itself is
                // called.
                if (objectRegistry.unregister(listener)) {
                    if (objectRegistry.listeners.isEmpty()) {
                        friendsListRequest = new FriendsListRequest(28);
                        channelRequest = new ChannelRequest();
                        channelRequest.hasUnsubscribeRequest = true;
                        channelRequest.unsubscribeRequest = friendsListRequest;
                        channel.send(channelRequest);
                    }

                    // Remote call of the listener's transaction 3
                    Parcel listenerData = Parcel.obtain();
                    Parcel listenerReply = Parcel.obtain();
                    // readException rethrows any exception the listener side wrote into the reply.
                    // The finally block returns both parcels to the pool even when transact
                    // throws.
                    try {
                        listenerData.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                        listener.remote.transact(3, listenerData, listenerReply, 0);
                        listenerReply.readException();
                    } finally {
                        listenerReply.recycle();
                        listenerData.recycle();
                    }
                }
                reply.writeNoException();
                return true;
            case 7:

                // Wire order is userId, game, then the cache flag.
                userId = data.readLong();
                IRatingRecord rating = this.getRatingRecord(data.readInt(), userId, data.readInt() != 0);
                reply.writeNoException();
                ParcelUtils3.writeTypedObject(reply, rating, 1);
                return true;
            case 8:

                binder = data.readStrongBinder();
                PlayerRatingHandler ratingHandler = null;
                if (binder != null) {
                    IInterface iinterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
                    if (iinterface != null && iinterface instanceof PlayerRatingHandler) {
                        ratingHandler = (PlayerRatingHandler) iinterface;
                    } else {
                        PlayerRatingHandlerProxy proxy = new PlayerRatingHandlerProxy();
                        ratingHandler = proxy;
                        proxy.remote = binder;
                    }
                }

                // Rating handlers go through the same binder-to-handler conversion as statistics
                // handlers, then take the rating path with the refresh flag.
                this.requestRating(ratingHandler, data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 9:

                binder = data.readStrongBinder();
                ratingHandler = null;
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
                    if (iInterface != null && iInterface instanceof PlayerRatingHandler) {
                        ratingHandler = (PlayerRatingHandler) iInterface;
                    } else {
                        PlayerRatingHandlerProxy proxy = new PlayerRatingHandlerProxy();
                        ratingHandler = proxy;
                        proxy.remote = binder;
                    }
                }

                // getRatingCache creates the game's cache when it is missing, so removal can leave
                // an empty cache behind. A null result means the handler's id could not be read.
                RatingCache ratingCache = this.getRatingCache(ratingHandler);
                if (ratingCache != null) {
                    ratingCache.removeCallback(null, ratingHandler);
                }
                reply.writeNoException();
                return true;
            case 10:

                userId = data.readLong();
                // userId precedes gameId on the wire.
                IPlayerReliabilityResponse response = this.getPlayerReliability(data.readInt(), userId);
                reply.writeNoException();
                ParcelUtils3.writeTypedObject(reply, response, 1);
                return true;
            case 11:

                // Wire order is period code, then game id.
                IUserTopEarnersPlaceResponse placeResponse = this.getUserTopEarnersPlace(data.readInt(), data.readInt());
                reply.writeNoException();
                ParcelUtils3.writeTypedObject(reply, placeResponse, 1);
                return true;
            case 12:

                binder = data.readStrongBinder();
                TopEarnersPlaceNotificationListener placeNotificationListener = null;
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
                    if (iInterface != null && iInterface instanceof TopEarnersPlaceNotificationListener) {
                        placeNotificationListener = (TopEarnersPlaceNotificationListener) iInterface;
                    } else {
                        TopEarnersPlaceNotificationListenerProxy proxy = new TopEarnersPlaceNotificationListenerProxy();
                        placeNotificationListener = proxy;
                        proxy.remote = binder;
                    }
                }

                // Registering and removing these listeners touch only the service's top-earners
                // holder; no channel request is sent.
                this.addTopEarnersListener(placeNotificationListener);
                reply.writeNoException();
                return true;
            case 13:

                binder = data.readStrongBinder();
                placeNotificationListener = null;
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
                    if (iInterface != null && iInterface instanceof TopEarnersPlaceNotificationListener) {
                        placeNotificationListener = (TopEarnersPlaceNotificationListener) iInterface;
                    } else {
                        TopEarnersPlaceNotificationListenerProxy proxy = new TopEarnersPlaceNotificationListenerProxy();
                        placeNotificationListener = proxy;
                        proxy.remote = binder;
                    }
                }

                this.removeTopEarnersListener(placeNotificationListener);
                reply.writeNoException();
                return true;
            case 14:

                // The notification is rebuilt from the parcel with its CREATOR before dispatch.
                IUserTopEarnersPlaceNotification notification = (IUserTopEarnersPlaceNotification) ParcelUtils3.readTypedObject(data, IUserTopEarnersPlaceNotification.CREATOR);
                this.handleTopEarnersNotification(notification);
                reply.writeNoException();
                return true;
            case 15:

                userId = data.readLong();
                // userId comes first on the wire, then type, period and limit, which differs from
                // the method's parameter order.
                ArrayList<IUserTopEarnersAwardInfo> userAwards = this.getUserAwards(data.readInt(), data.readInt(), data.readInt(), userId);
                reply.writeNoException();
                ParcelUtils3.writeTypedList(reply, userAwards);
                return true;
            case 16:

                userId = data.readLong();
                // Wire order is userId, then gameId.
                ArrayList<IUserAchievementInfo> userAchievements = this.getUserAchievements(data.readInt(), userId);
                reply.writeNoException();
                ParcelUtils3.writeTypedList(reply, userAchievements);
                return true;
            default:

                // Unknown codes fall to Binder's default handling, which returns false for codes
                // it does not recognise.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Looks up the RatingCache for the handler's id in the service's ratingCaches, creating and
     * storing one on a miss. A RemoteException while reading the id is printed and yields null,
     * and every caller here then does nothing.
     */
    public RatingCache getRatingCache(PlayerRatingHandler handler) {
        PlayerStatisticsServiceImpl service = this.service;
        IntKeyCache playerStatsCache = service.ratingCaches;
        RatingCache cache;
        try {
            int gameId = handler.getId();
            RatingCache ratingCache = (RatingCache) playerStatsCache.get(gameId);
            if (ratingCache == null) {
                ratingCache = new RatingCache(service, gameId);
                playerStatsCache.put(gameId, ratingCache);
            }

            cache = ratingCache;
        } catch (RemoteException e) {
            e.printStackTrace();
            cache = null;
        }

        return cache;
    }

    /**
     * Uses the same create-on-miss pattern as getRatingCache, keyed by game and type together, and
     * also returns null on RemoteException.
     */
    public PlayerStatisticsCache getPlayerStatsCache(PlayerStatisticsHandler handler) {
        PlayerStatisticsServiceImpl service = this.service;
        IntKeyCache playerStatsCache = service.playerStatsCaches;

        PlayerStatisticsCache cache;
        try {
            int gameId = handler.getGameId();
            int typeId = handler.getTypeId();
            // Packs the game into the upper bits and the type into the lower 16 bits: game 3, type
            // 2 gives (3 << 16) + 2 = 196610. Keys stay distinct only while typeId lies in
            // 0..65535.
            int key = (gameId << 16) + typeId;
            PlayerStatisticsCache statisticsCache = (PlayerStatisticsCache) playerStatsCache.get(key);
            if (statisticsCache == null) {
                statisticsCache = new PlayerStatisticsCache(service, gameId, typeId);
                playerStatsCache.put(key, statisticsCache);
            }
            cache = statisticsCache;

        } catch (RemoteException e) {
            e.printStackTrace();
            cache = null;
        }
        return cache;
    }

    @Override
    public IPlayerStatisticsRecord fetchPlayerStatistics(int game, int type, long uid, boolean ignoreCache) {
        final boolean[] isFulfilled = new boolean[]{false};
        final IPlayerStatisticsRecord[] record = new IPlayerStatisticsRecord[]{null};

        synchronized (record) {
            StatisticsCallback handler = new StatisticsCallback(record, isFulfilled, uid, game, type);
            requestPlayerStatistics(handler, ignoreCache);
            // If the request has not already marked the result fulfilled, wait releases the
            // monitor for up to 15000 ms. After a timeout, notify or interrupt, the handler is
            // removed from its cache so it is not left registered. record[0] is then returned as
            // is, null if nothing filled it.
            if (!isFulfilled[0]) {
                try {
                    //timeout
                    record.wait(15000);
                } catch (InterruptedException ignored) {
                    // Restores the interrupt flag that the exception cleared so the caller can
                    // still see it; the method then goes on to clean up and return.
                    Thread.currentThread().interrupt();
                }
                unregisterHandler(handler);
            }
        }
        return record[0];
    }

    @Override
    public void unregisterHandler(PlayerStatisticsHandler handler) {
        // Resolving the cache can itself create an empty cache for this game and type.
        PlayerStatisticsCache cache = getPlayerStatsCache(handler);
        if (cache != null) {
            cache.removeCallback(null, handler);
        }
    }

    @Override
    public void requestPlayerStatistics(PlayerStatisticsHandler handler, boolean refresh) {
        PlayerStatisticsCache cache = getPlayerStatsCache(handler);
        if (cache == null) {
            return;
        }
        try {
            PlayerStatisticsKey key = null;
            long userId = handler.getUserId();
            if (refresh) {
                cache.records.remove(userId);
            }

            IPlayerStatisticsRecord stats = (IPlayerStatisticsRecord) cache.records.get(userId);
            if (stats == null) {
                PlayerStatisticsKey theKey;
                // keyHolder is one shared probe object whose userId is overwritten for each
                // lookup. The write and the lookup must stay under its lock, or concurrent callers
                // could look up each other's user.
                synchronized (cache.keyHolder) {
                    theKey = (PlayerStatisticsKey) cache.keyHolder;
                    theKey.userId = userId;
                    key = (PlayerStatisticsKey) cache.lookup(theKey);
                }

                // If no key is stored for this user, a fresh key is built; otherwise the key found
                // by lookup is passed to load.
                if (key == null) {
                    key = new PlayerStatisticsKey();
                    key.userId = userId;
                }

                cache.load(key, handler);
                return;
            }

            handler.onStatistics(stats);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public IRatingRecord getRatingRecord(int game, long uid, boolean ignoreCache) {
        final boolean[] isFulfilled = new boolean[]{false};
        final IRatingRecord[] record = new IRatingRecord[]{null};

        synchronized (record) {
            RatingCallback handler = new RatingCallback(record, isFulfilled, uid, game);
            requestRating(handler, ignoreCache);
            if (!isFulfilled[0]) {
                try {
                    //timeout
                    record.wait(15000);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
                RatingCache ratingCache = getRatingCache(handler);
                if (ratingCache != null) {
                    ratingCache.removeCallback(null, handler);
                }
            }
        }
        return record[0];
    }

    /**
     * Mirrors requestPlayerStatistics for ratings. The cache is keyed by game only, a hit goes to
     * onRating on the calling thread, and a miss goes through the shared RatingKey probe and then
     * load.
     */
    public void requestRating(PlayerRatingHandler handler, boolean refresh) {
        RatingCache cache = getRatingCache(handler);
        if (cache == null) {
            return;
        }
        try {
            RatingKey key = null;
            long userId = handler.getUserId();
            if (refresh) {
                cache.records.remove(userId);
            }

            IRatingRecord record = (IRatingRecord) cache.records.get(userId);
            if (record == null) {

                RatingKey theKey;
                synchronized (cache.keyHolder) {
                    theKey = (RatingKey) cache.keyHolder;
                    theKey.userId = userId;
                    key = (RatingKey) cache.lookup(theKey);
                }

                if (key == null) {
                    key = new RatingKey();
                    key.userId = userId;
                }

                cache.load(key, handler);
                return;
            }

            handler.onRating(record);

        } catch (RemoteException ignored) {
        }
    }

    @Override
    public IPlayerReliabilityResponse getPlayerReliability(int gameId, long userId) {
        try {
            ChipsRefillInfo reminderArgs = new ChipsRefillInfo(5);
            reminderArgs.b = true;
            reminderArgs.c = userId;
            reminderArgs.d = true;
            reminderArgs.e = gameId;

            ServiceChannel channel = this.service;
            ChannelRequest channelRequest = new ChannelRequest();
            channelRequest.hasPlayerReliabilityArgs = true;
            channelRequest.playerReliabilityArgs = reminderArgs;

            PlayerReliabilityMessage reliabilityMessage = (PlayerReliabilityMessage) channel.request(channelRequest, PlayerReliabilityMessage.class);
            return reliabilityMessage != null ? new IPlayerReliabilityResponse(reliabilityMessage) : null;
        } catch (JagServiceBase.ChannelBusyException ignored) {
            Log.w("tu3", "Can't request the reliability of player");
            return null;
        }
    }

    @Override
    public synchronized ArrayList<ITopRecord> getTopList(int periodCode, int gameId, int limit) {
        TopEarnersPeriod period = TopEarnersPeriod.fromCode(periodCode);
        try {
            NickSearchRequest request = new NickSearchRequest();
            // Each optional field is set only when meaningful. An unresolved period, a gameId of
            // zero or less, or a limit of zero or less is left out of the request.
            if (period != null) {
                request.hasPeriod = true;
                request.period = period;
            }

            if (gameId > 0) {
                request.hasGameId = true;
                request.gameId = gameId;
            }

            if (limit > 0) {
                request.hasLimit = true;
                request.limit = limit;
            }

            ServiceChannel channel = this.service;
            ChannelRequest channelRequest = new ChannelRequest();
            channelRequest.hasNickSearchRequest = true;
            channelRequest.nickSearchRequest = request;

            TopListMessage topListMessage = (TopListMessage) channel.request(channelRequest, TopListMessage.class);
            // A missing reply or a failing header status gives null rather than an empty list. On
            // success each TopRecordMessage becomes one ITopRecord, in the same order.
            if (topListMessage != null && PlayerStatisticsServiceImpl.isSuccessStatus(topListMessage.header)) {
                ArrayList<ITopRecord> topRecordList = new ArrayList<>(topListMessage.entries.size());

                for (TopRecordMessage topRecord : (List<TopRecordMessage>) topListMessage.entries) {
                    topRecordList.add(new ITopRecord(topRecord));
                }

                return topRecordList;
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("tu3", "Can't request the top list of the given type " + period + " limit=" + limit);
        }
        return null;
    }

    @Override
    public synchronized IUserTopEarnersPlaceResponse getUserTopEarnersPlace(int periodCode, int gameId) {
        IUserTopEarnersPlaceResponse earnersPlaceResponse = null;
        TopEarnersPeriod period = TopEarnersPeriod.fromCode(periodCode);
        try {
            UserPlaceArgs placeArgs = new UserPlaceArgs(5);
            if (period != null) {
                placeArgs.c = true;
                placeArgs.f = period;
            }

            if (gameId > 0) {
                placeArgs.b = true;
                placeArgs.d = gameId;
            }

            ServiceChannel channel = this.service;
            ChannelRequest channelRequest = new ChannelRequest();
            channelRequest.hasUserPlaceArgs = true;
            channelRequest.userPlaceArgs = placeArgs;
            UserTopEarnersPlaceMessage userTopEarnersPlaceMessage = (UserTopEarnersPlaceMessage) channel.request(channelRequest, UserTopEarnersPlaceMessage.class);
            if (userTopEarnersPlaceMessage != null) {
                earnersPlaceResponse = new IUserTopEarnersPlaceResponse(userTopEarnersPlaceMessage);
            }

            return earnersPlaceResponse;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("tu3", "Can't request the user place in top earners list");
        }
        return earnersPlaceResponse;
    }


    @Override
    public ArrayList<IUserTopEarnersAwardInfo> getUserAwards(int typeId, int period, int limit, long userId) {
        try {
            UserAwardsArgs awardsArgs = new UserAwardsArgs();
            if (userId != 0) {
                awardsArgs.c = true;
                awardsArgs.d = userId;
            }

            if (typeId != 0) {
                awardsArgs.a = true;
                awardsArgs.b = typeId;
            }

            if (period != 0) {
                awardsArgs.e = true;
                awardsArgs.f = period;
            }

            if (limit != 0) {
                awardsArgs.g = true;
                awardsArgs.h = limit;
            }


            ServiceChannel channel = this.service;

            ChannelRequest channelRequest = new ChannelRequest();
            channelRequest.hasUserAwardsArgs = true;
            channelRequest.userAwardsArgs = awardsArgs;

            UserAwardsMessage userAwardsMessage = (UserAwardsMessage) channel.request(channelRequest, UserAwardsMessage.class);
            // A missing reply or a failed status gives null. Otherwise each entry is converted in
            // order.
            if (userAwardsMessage == null || !PlayerStatisticsServiceImpl.isSuccessStatus(userAwardsMessage.header)) {
                return null;
            }

            ArrayList<IUserTopEarnersAwardInfo> awardInfoList = new ArrayList<>(userAwardsMessage.entries.size());
            for (UserAwardInfoMessage userAwardInfoMessage : (List<UserAwardInfoMessage>) userAwardsMessage.entries) {
                awardInfoList.add(new IUserTopEarnersAwardInfo(userAwardInfoMessage));
            }

            return awardInfoList;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("tu3", "Can't request the awards list of user with the given id # " + userId);
        }
        return null;
    }

    @Override
    public ArrayList<IUserAchievementInfo> getUserAchievements(int gameId, long userId) {
        ArrayList<IUserAchievementInfo> achievements = null;
        try {
            ChipsRefillInfo starPointsArgs = new ChipsRefillInfo(7);
            if (userId != 0) {
                starPointsArgs.d = true;
                starPointsArgs.c = userId;
            }

            if (gameId != 0) {
                starPointsArgs.b = true;
                starPointsArgs.e = gameId;
            }

            ServiceChannel channel = this.service;
            ChannelRequest channelRequest = new ChannelRequest();
            channelRequest.hasUserAchievementsArgs = true;
            channelRequest.userAchievementsArgs = starPointsArgs;
            UserAchievementsMessage userAchievementsMessage = (UserAchievementsMessage) channel.request(channelRequest, UserAchievementsMessage.class);
            if (userAchievementsMessage == null || !PlayerStatisticsServiceImpl.isSuccessStatus(userAchievementsMessage.header)) {
                return null;
            }

            ArrayList<IUserAchievementInfo> achievementsList = new ArrayList<>(userAchievementsMessage.entries.size());

            for (AchievementInfo achievementInfo : (List<AchievementInfo>) userAchievementsMessage.entries) {
                achievementsList.add(new IUserAchievementInfo(achievementInfo));
            }

            achievements = achievementsList;
        } catch (JagServiceBase.ChannelBusyException ignored) {
            Log.w("tu3", "Can't request the list of user achievements userId # " + userId);
        }
        return achievements;
    }

    @Override
    public void addTopEarnersListener(TopEarnersPlaceNotificationListener listener) {
        service.topEarnersHolder.register(listener);
    }

    @Override
    public void removeTopEarnersListener(TopEarnersPlaceNotificationListener listener) {
        service.topEarnersHolder.unregister(listener);
    }

    @Override
    public void handleTopEarnersNotification(IUserTopEarnersPlaceNotification notification) {
        TopEarnersListHolder topEarnersListHolder = this.service.topEarnersHolder;
        ArrayList topEarnersList = topEarnersListHolder.topEarnersList;

        Objects.toString(topEarnersList);

        if (topEarnersList.remove(notification)) {
            Objects.toString(notification);
            ArrayList list = (ArrayList) topEarnersListHolder.listeners;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                TopEarnersPlaceNotificationListener listener = (TopEarnersPlaceNotificationListener) list.get(i);
                try {
                    listener.onPlaceChanged((ArrayList<IUserTopEarnersPlaceNotification>) topEarnersList);
                } catch (RemoteException e) {
                    Log.w("tu3", "Error during handling top earners list notification change event", e);
                }
            }
        } else {
            Objects.toString(notification);
        }
        Objects.toString(topEarnersList);
    }
}
