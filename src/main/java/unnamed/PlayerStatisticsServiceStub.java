/*
 * Receives binder calls for the statistics service and dispatches them to the abstract
 * PlayerStatisticsService2 methods that a subclass implements. The constructor attaches this
 * object under the IPlayerStatisticsService descriptor, which asInterface relies on to find an
 * in-process instance. onTransact picks a case by transaction code, checks the interface token and
 * reads arguments in the sender's order. It then calls the method and writes a no-exception header
 * followed by any result. Listener arguments arrive as binders and are turned into listener
 * objects through the matching stub's asInterface before the call.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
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

public abstract class PlayerStatisticsServiceStub extends Binder implements PlayerStatisticsService2 {

	public PlayerStatisticsServiceStub() {
		// Attaching under the descriptor lets queryLocalInterface return this object, which the
		// local branch of asInterface depends on.
		attachInterface(this, "com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
	}

	// methods
	public static PlayerStatisticsService2 asInterface(IBinder obj) {
		// A null binder gives null. A binder from this process returns the service object itself,
		// with no parceling. Any other binder gives null: PlayerStatisticsServiceProxy calls it as an
		// IPlayerStatisticsService, whose methods and codes are not this interface's.
		PlayerStatisticsService2 result;
        if (obj == null) {
                result = null;
        } else {
                IInterface iface = obj.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
                if ((iface != null) && (iface instanceof PlayerStatisticsService2)) {
                        result = (PlayerStatisticsService2) iface;
                } else {
                		result = null;
                }
        }
        return result;
	}

	@Override
	public IBinder asBinder() {
		// The stub is itself the Binder, so the object handed to other processes and the one that
		// receives their calls are the same instance.
		return (IBinder) this;
	}

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    	boolean result;
        switch (code) {
        case INTERFACE_TRANSACTION:
            // INTERFACE_TRANSACTION asks which interface a binder serves. The reply holds only the
            // descriptor, with no token check and no exception header.
            reply.writeString("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            result = true;
            break;
        case TRANSACTION_getPlayerStatistics: {
            // enforceInterface reads the token the caller wrote ahead of the arguments and throws
            // SecurityException if it is not this descriptor. Each case calls it before reading
            // anything else, because the token sits first in the parcel.
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            long playerId             = data.readLong();
            int statId             = data.readInt();
            int trophyType            = data.readInt();
            // Booleans travel as ints: any nonzero value is true, so a sender writing 1 or -1 gets
            // the same result.
            boolean trackLocalPlayer  = data.readInt() != 0;
            IPlayerStatisticsRecord record = getPlayerStatistics(playerId,
            		statId,
            		trophyType,
            		trackLocalPlayer);
            reply.writeNoException();
            // A nullable result is sent behind an int marker: 1 followed by the record, or 0
            // alone. The reader checks the marker to know whether to parse a record.
            if (record != null) {
                reply.writeInt(1);
                // The flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which tells the record
                // it is being written as a return value.
                record.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            result = true;
            break;
        }
        case TRANSACTION_addStatisticsListener: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // The listener arrives as a binder and is converted by
            // PlayerStatisticsHandlerStub.asInterface before it reaches addStatisticsListener.
            PlayerStatisticsHandler listener = PlayerStatisticsHandlerStub.asInterface(data.readStrongBinder());
            boolean trackLocalPlayer = data.readInt() != 0;
            this.addStatisticsListener(listener, trackLocalPlayer);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_removeStatisticsListener: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // The same conversion as in the add case is used, so the implementation receives the
            // listener in the same form it got on registration.
            PlayerStatisticsHandler listener = PlayerStatisticsHandlerStub.asInterface(data.readStrongBinder());
            this.removeStatisticsListener(listener);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_getTopRecords: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            int statId          = data.readInt();
            int trophyType         = data.readInt();
            // The third int, named count here, is passed as getTopRecords' type parameter.
            int count              = data.readInt();
            List<ITopRecord> list = getTopRecords(statId, trophyType, count);
            reply.writeNoException();
            // writeTypedList sends -1 for a null list, and otherwise the size followed by each
            // element with its own null marker. This keeps an empty list and a null list distinct.
            reply.writeTypedList(list);
            result = true;
            break;
        }
        case TRANSACTION_addTopListListener: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // TopListListenerStub.asInterface converts the binder before addTopListListener sees
            // it.
            TopListListener listener = TopListListenerStub.asInterface(data.readStrongBinder());
            this.addTopListListener(listener);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_removeTopListListener: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            TopListListener listener = TopListListenerStub.asInterface(data.readStrongBinder());
            this.removeTopListListener(listener);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_getRatingRecord: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            long playerId             = data.readLong();
            int statId             = data.readInt();
            boolean trackLocalPlayer  = data.readInt() != 0;
            IRatingRecord record = getRatingRecord(playerId,
            		statId,
            		trackLocalPlayer);
            reply.writeNoException();
            if (record != null) {
                reply.writeInt(1);
                record.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            result = true;
            break;
        }
        case TRANSACTION_addRatingHandler: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // PlayerRatingHandlerStub.asInterface returns an in-process handler directly, or a
            // fresh PlayerRatingHandlerProxy wrapping the binder. A null binder gives null.
            PlayerRatingHandler listener = PlayerRatingHandlerStub.asInterface(data.readStrongBinder());
            boolean trackLocalPlayer = data.readInt() != 0;
            this.addRatingHandler(listener, trackLocalPlayer);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_removeRatingHandler: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // A fresh proxy is built for every remote binder, so this listener is not the same
            // object as the one passed to addRatingHandler, even when both wrap the same binder.
            PlayerRatingHandler listener = PlayerRatingHandlerStub.asInterface(data.readStrongBinder());
            this.removeRatingHandler(listener);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_getTopEarnersPlace: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            int coreId                = data.readInt();
            int currencyId            = data.readInt();
            // The first int read is passed as type and the second as statId, the same order in
            // which they were written.
            IUserTopEarnersPlaceResponse response = getTopEarnersPlace(coreId, currencyId);
            reply.writeNoException();
            if (response != null) {
            	reply.writeInt(1);
            	response.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            result = true;
            break;
        }
        case TRANSACTION_addPlaceListener: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // TopEarnersPlaceNotificationListenerStub.asInterface returns the local listener, or
            // wraps the binder in a new TopEarnersPlaceNotificationListenerProxy that sends
            // onPlacesChanged back over that binder.
            TopEarnersPlaceNotificationListener listener = TopEarnersPlaceNotificationListenerStub.asInterface(data.readStrongBinder());
            this.addPlaceListener(listener);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_removePlaceListener: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // As with rating handlers, removal gets a newly built proxy, not the object given to
            // addPlaceListener.
            TopEarnersPlaceNotificationListener listener = TopEarnersPlaceNotificationListenerStub.asInterface(data.readStrongBinder());
            this.removePlaceListener(listener);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_sendPlaceNotification: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // Arguments follow the same marker rule as results: 0 means null and skips parsing.
            // Otherwise CREATOR reads the notification from the bytes that follow.
            IUserTopEarnersPlaceNotification placeNotification = data.readInt() != 0 ? IUserTopEarnersPlaceNotification.CREATOR.createFromParcel(data) : null;
            this.sendPlaceNotification(placeNotification);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_getTopEarnersAwards: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // The arguments are read as one long and then three ints. A sender that writes them in
            // another order shifts every value.
            long afterTime                = data.readLong();
            int topListCount              = data.readInt();
            int topListSize               = data.readInt();
            int maxPlaceNotificationCount = data.readInt();
            List<IUserTopEarnersAwardInfo> list = getTopEarnersAwards(afterTime, topListCount, topListSize, maxPlaceNotificationCount);
            reply.writeNoException();
            // Uses the same typed-list encoding as getTopRecords, so a null award list is written
            // as -1 rather than as size 0.
            reply.writeTypedList(list);
            result = true;
            break;
        }
        case TRANSACTION_getUserAchievements: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // The long userId comes first, then the int gameId.
            long userId                   = data.readLong();
            int gameId                    = data.readInt();
            // The arguments are passed in the interface's order, gameId before userId, which
            // reverses the order in which they were read.
            List<IUserAchievementInfo> list = getUserAchievements(gameId, userId);
            reply.writeNoException();
            reply.writeTypedList(list);
            result = true;
            break;
        }
        default:
            // Unmatched codes go to Binder.onTransact, which handles the platform's reserved codes
            // and returns false for the rest.
            result = super.onTransact(code, data, reply, flags);
        }
        
        return result;
    }

	// transaction codes
	static final int TRANSACTION_getPlayerStatistics = IBinder.FIRST_CALL_TRANSACTION + 0;
	/**
	 * Codes run from FIRST_CALL_TRANSACTION in interface order; for example, getUserAchievements
	 * is FIRST_CALL_TRANSACTION + 14. A sender must number its calls the same way.
	 */
	static final int TRANSACTION_addStatisticsListener = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_removeStatisticsListener = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int TRANSACTION_getTopRecords = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int TRANSACTION_addTopListListener = IBinder.FIRST_CALL_TRANSACTION + 4;
	static final int TRANSACTION_removeTopListListener = IBinder.FIRST_CALL_TRANSACTION + 5;
	static final int TRANSACTION_getRatingRecord = IBinder.FIRST_CALL_TRANSACTION + 6;
	static final int TRANSACTION_addRatingHandler = IBinder.FIRST_CALL_TRANSACTION + 7;
	static final int TRANSACTION_removeRatingHandler = IBinder.FIRST_CALL_TRANSACTION + 8;
	static final int TRANSACTION_getTopEarnersPlace = IBinder.FIRST_CALL_TRANSACTION + 9;
	static final int TRANSACTION_addPlaceListener = IBinder.FIRST_CALL_TRANSACTION + 10;
	static final int TRANSACTION_removePlaceListener = IBinder.FIRST_CALL_TRANSACTION + 11;
	static final int TRANSACTION_sendPlaceNotification = IBinder.FIRST_CALL_TRANSACTION + 12;
	static final int TRANSACTION_getTopEarnersAwards = IBinder.FIRST_CALL_TRANSACTION + 13;
	static final int TRANSACTION_getUserAchievements = IBinder.FIRST_CALL_TRANSACTION + 14;
}
