/*
 * Sends onPlacesChanged over a binder. It writes the token and then the list, sends the stub's
 * transaction code, blocks for the reply, rethrows any reported exception and recycles both
 * parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.List;

final class TopEarnersPlaceNotificationListenerProxy implements TopEarnersPlaceNotificationListener {
	
	private IBinder remote;

	@Override
	public IBinder asBinder() {
		return remote;
	}

	TopEarnersPlaceNotificationListenerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final void onPlacesChanged(List<IUserTopEarnersPlaceNotification> places) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
        try {
                data.writeInterfaceToken("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
                // A null list is written as length -1, which createTypedArrayList on the receiving
                // side reads back as null rather than as an empty list.
                data.writeTypedList(places);
                remote.transact(TopEarnersPlaceNotificationListenerStub.TRANSACTION_onPlacesChanged, data, reply, 0);
                reply.readException();
        } finally {
                reply.recycle();
                data.recycle();
        }
	}
}
