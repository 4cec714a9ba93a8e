package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.List;

/**
 * Client side of the player statistics binder in another process: each call writes the interface
 * token and its arguments in the order PlayerStatisticsServiceStub reads them, transacts with the
 * stub's code (FIRST_CALL_TRANSACTION + the method's index) and reads the reply after
 * readException. Both parcels are recycled in finally.
 */
public final class PlayerStatisticsServiceProxy implements PlayerStatisticsService2 {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService";
    public final IBinder remote;

    public PlayerStatisticsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public IPlayerStatisticsRecord getPlayerStatistics(long playerId, int statId, int trophyType, boolean sendAddedRecords) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(playerId);
            data.writeInt(statId);
            data.writeInt(trophyType);
            data.writeInt(sendAddedRecords ? 1 : 0);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 0, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? IPlayerStatisticsRecord.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void addStatisticsListener(PlayerStatisticsHandler listener, boolean trackLocalPlayerRecords) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            data.writeInt(trackLocalPlayerRecords ? 1 : 0);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removeStatisticsListener(PlayerStatisticsHandler listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public List<ITopRecord> getTopRecords(int statId, int trophyType, int type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(statId);
            data.writeInt(trophyType);
            data.writeInt(type);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 3, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(ITopRecord.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void addTopListListener(TopListListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removeTopListListener(TopListListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IRatingRecord getRatingRecord(long playerId, int statId, boolean sendAddedRecords) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(playerId);
            data.writeInt(statId);
            data.writeInt(sendAddedRecords ? 1 : 0);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 6, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? IRatingRecord.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void addRatingHandler(PlayerRatingHandler listener, boolean trackLocalPlayerRecords) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            data.writeInt(trackLocalPlayerRecords ? 1 : 0);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removeRatingHandler(PlayerRatingHandler listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IUserTopEarnersPlaceResponse getTopEarnersPlace(int type, int statId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(type);
            data.writeInt(statId);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 9, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? IUserTopEarnersPlaceResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void addPlaceListener(TopEarnersPlaceNotificationListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removePlaceListener(TopEarnersPlaceNotificationListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 11, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void sendPlaceNotification(IUserTopEarnersPlaceNotification placeNotification) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (placeNotification != null) {
                data.writeInt(1);
                placeNotification.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public List<IUserTopEarnersAwardInfo> getTopEarnersAwards(long afterTime, int topListCount, int topListSize, int maxPlaceNotificationCount) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(afterTime);
            data.writeInt(topListCount);
            data.writeInt(topListSize);
            data.writeInt(maxPlaceNotificationCount);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 13, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(IUserTopEarnersAwardInfo.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public List<IUserAchievementInfo> getUserAchievements(int gameId, long userId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(userId);
            data.writeInt(gameId);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 14, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(IUserAchievementInfo.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
