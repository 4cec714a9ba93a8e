package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.List;

/**
 * Sends onPlacesChanged to a listener in another process and blocks until the listener's side has
 * replied.
 */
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
		Parcel localObtain1 = Parcel.obtain();
		Parcel localObtain2 = Parcel.obtain();
        try {
                localObtain1.writeInterfaceToken("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
                // A null list is written as a count of -1, and the stub reads it back as null.
                localObtain1.writeTypedList(places);
                remote.transact(TopEarnersPlaceNotificationListenerStub.TRANSACTION_onPlacesChanged, localObtain1, localObtain2, 0);
                localObtain2.readException();
        } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                localObtain2.recycle();
                localObtain1.recycle();
        }
	}
}
