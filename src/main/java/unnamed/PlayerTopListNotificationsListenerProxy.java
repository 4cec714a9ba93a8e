/*
 * Sends TopListListener calls across a binder. Each method obtains a data parcel and a reply
 * parcel, writes the interface token and any arguments, and runs a blocking transact with a fixed
 * code. It then rethrows any exception the receiver reported and reads the return value, if there
 * is one. Both parcels are recycled in finally, even when transact or readException throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class PlayerTopListNotificationsListenerProxy implements TopListListener {
	
	private IBinder remote;

	@Override
	public IBinder asBinder() {
		return remote;
	}

	PlayerTopListNotificationsListenerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final long getListenerId() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
        try {
                data.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                // The raw code 1 equals IBinder.FIRST_CALL_TRANSACTION; getListenerId,
                // onListChanged and onRefresh send 1, 2 and 3. Flags 0 makes each call wait for
                // the reply instead of being one-way.
                remote.transact(1, data, reply, 0);
                reply.readException();
                // The long is read only after readException has consumed the reply's header.
                return reply.readLong();
        } finally {
                reply.recycle();
                data.recycle();
        }
	}

	@Override
	public final void onListChanged(int playerId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
        try {
                data.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                data.writeInt(playerId);
                remote.transact(2, data, reply, 0);
                reply.readException();
        } finally {
                reply.recycle();
                data.recycle();
        }
	}

	@Override
	public final void onRefresh() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
        try {
                data.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                remote.transact(3, data, reply, 0);
                reply.readException();
        } finally {
                reply.recycle();
                data.recycle();
        }
	}
}
