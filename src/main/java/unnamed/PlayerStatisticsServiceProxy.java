/*
 * Client-side Binder proxy that turns each statistics-service method into a synchronous
 * transaction on the remote binder. Every method follows one sequence: obtain request and reply
 * parcels, write the interface token, marshal the arguments in a fixed order, transact with a
 * method-specific code, rethrow any remote exception, unmarshal the result, then recycle both
 * parcels. Argument order and codes must match the service's unmarshalling exactly. Several
 * methods write the long user id before the ints even though it comes later in the parameter list.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerReliabilityResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.ArrayList;

public final class PlayerStatisticsServiceProxy implements IPlayerStatisticsService
{
    /**
     * Must be set before any call, since every method transacts on it; asBinder returns this same
     * object.
     */
    public IBinder remote;
    
    @Override
    public final void registerListener(final PlayerStatisticsHandler playerStatisticsHandler) throws RemoteException {
        // Both parcels come from the Parcel pool and go back to it in the finally block, whether
        // the transaction succeeds or throws.
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // The token lets the receiving side check that the call targets this interface before
            // it reads arguments.
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // Writes the handler's binder so the service receives a reference to it; the code is
            // 3.
            data.writeStrongInterface(playerStatisticsHandler);
            // Flag 0 makes the call block until the reply arrives, unlike a one-way call.
            this.remote.transact(3, data, reply, 0);
            // readException throws, on the caller's side, any exception the service wrote into the
            // reply, so results are read only after a successful call.
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final IUserTopEarnersPlaceResponse getTopEarnersPlace(final int first, final int second) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            data.writeInt(first);
            data.writeInt(second);
            // Code 11; the two ints are written in parameter order.
            this.remote.transact(11, data, reply, 0);
            reply.readException();
            return (IUserTopEarnersPlaceResponse) ParcelUtils3.readTypedObject(reply, IUserTopEarnersPlaceResponse.CREATOR);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final IRatingRecord getRatingRecord(final int first, final long userId, final boolean flag) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // userId goes first, then first, then flag as 1 or 0, on code 7; the service reads in
            // this order, not in parameter order.
            data.writeLong(userId);
            data.writeInt(first);
            data.writeInt(flag ? 1 : 0);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            return (IRatingRecord) ParcelUtils3.readTypedObject(reply, IRatingRecord.CREATOR);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final IPlayerReliabilityResponse getReliabilityResponse(final int first, final long userId) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // Same long-then-int layout as getRatingRecord, without the flag, on code 10.
            data.writeLong(userId);
            data.writeInt(first);
            this.remote.transact(10, data, reply, 0);
            reply.readException();
            return (IPlayerReliabilityResponse) ParcelUtils3.readTypedObject(reply, IPlayerReliabilityResponse.CREATOR);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final ArrayList getTopRecords(final int first, final int second, final int third) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            data.writeInt(first);
            data.writeInt(second);
            data.writeInt(third);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            // createTypedArrayList builds each element with ITopRecord.CREATOR and yields null
            // when the reply carries a negative length.
            return reply.createTypedArrayList(ITopRecord.CREATOR);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void unregisterListener(final PlayerStatisticsHandler playerStatisticsHandler, final boolean flag) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            data.writeStrongInterface(playerStatisticsHandler);
            // The boolean travels as an int after the handler binder, 1 for true and 0 for false;
            // the code is 2.
            data.writeInt(flag ? 1 : 0);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final ArrayList getTopEarnersAwards(final int first, final int second, final int third, final long userId) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // Long first, then the three ints in order, on code 15.
            data.writeLong(userId);
            data.writeInt(first);
            data.writeInt(second);
            data.writeInt(third);
            this.remote.transact(15, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(IUserTopEarnersAwardInfo.CREATOR);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final ArrayList getAchievements(final int first, final long userId) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // Code 16, with the userId-then-int layout.
            data.writeLong(userId);
            data.writeInt(first);
            this.remote.transact(16, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(IUserAchievementInfo.CREATOR);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void notifyTopEarnersPlace(final IUserTopEarnersPlaceNotification userTopEarnersPlaceNotification) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // The notification object is written through ParcelUtils3 with flags 0; nothing is
            // read back beyond the exception check.
            ParcelUtils3.writeTypedObject(data, userTopEarnersPlaceNotification, 0);
            this.remote.transact(14, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    @Override
    public final void unregisterPlaceListener(final TopEarnersPlaceNotificationListener topEarnersPlaceNotificationListener) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // Code 13 pairs with registerPlaceListener on code 12; both send only the listener's
            // binder.
            data.writeStrongInterface(topEarnersPlaceNotificationListener);
            this.remote.transact(13, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final void registerPlaceListener(final TopEarnersPlaceNotificationListener topEarnersPlaceNotificationListener) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            data.writeStrongInterface(topEarnersPlaceNotificationListener);
            this.remote.transact(12, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public final IPlayerStatisticsRecord getPlayerStatistics(final int first, final int second, final long userId, final boolean flag) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // Code 1 carries userId, first, second, then flag as 1 or 0.
            data.writeLong(userId);
            data.writeInt(first);
            data.writeInt(second);
            data.writeInt(flag ? 1 : 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            return (IPlayerStatisticsRecord) ParcelUtils3.readTypedObject(reply, IPlayerStatisticsRecord.CREATOR);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
