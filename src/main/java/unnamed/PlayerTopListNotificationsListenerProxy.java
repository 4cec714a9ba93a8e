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
		// The reply starts with an exception header and then the long, so readException must run
		// before readLong. It rethrows any exception that the remote side wrote into the reply.
		Parcel localObtain1 = Parcel.obtain();
		Parcel localObtain2 = Parcel.obtain();
        try {
                localObtain1.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                // Codes 1, 2 and 3 must match the receiving stub's numbering.
                // IBinder.FIRST_CALL_TRANSACTION is 1.
                remote.transact(1, localObtain1, localObtain2, 0);
                localObtain2.readException();
                long result = localObtain2.readLong();
                return result;
        } finally {
                localObtain2.recycle();
                localObtain1.recycle();
        }
	}

	@Override
	public final void onListChanged(int playerId) throws RemoteException {
		Parcel localObtain1 = Parcel.obtain();
		Parcel localObtain2 = Parcel.obtain();
        try {
                localObtain1.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                localObtain1.writeInt(playerId);
                remote.transact(2, localObtain1, localObtain2, 0);
                localObtain2.readException();
        } finally {
                localObtain2.recycle();
                localObtain1.recycle();
        }
	}

	@Override
	public final void onRefresh() throws RemoteException {
		Parcel localObtain1 = Parcel.obtain();
		Parcel localObtain2 = Parcel.obtain();
        try {
                localObtain1.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                remote.transact(3, localObtain1, localObtain2, 0);
                localObtain2.readException();
        } finally {
                localObtain2.recycle();
                localObtain1.recycle();
        }
	}
}
