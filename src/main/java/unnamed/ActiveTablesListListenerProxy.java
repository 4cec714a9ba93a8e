/*
 * Sends ActiveTablesListListener calls to a remote object over Binder. Each method writes the
 * interface token and its arguments into a pooled Parcel, transacts with the stub's code for that
 * method, and then rethrows any exception the remote side wrote into the reply. Both Parcels are
 * recycled in finally, even when transact throws. The write order here must match the order in
 * which ActiveTablesListListenerStub.onTransact reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Binder proxy for a remote ActiveTablesListListener.
 */
final class ActiveTablesListListenerProxy implements ActiveTablesListListener {

	ActiveTablesListListenerProxy(IBinder remote) {
		mRemote = remote;
	}

	public IBinder asBinder() {
		return mRemote;
	}

	private IBinder mRemote;

	public void onActiveTablesChanged(Table[] tables) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
			// The array is written with its length prefix, so the stub can rebuild it with
			// createTypedArray.
			data.writeTypedArray(tables, 0);
			mRemote.transact(ActiveTablesListListenerStub.TRANSACTION_onActiveTablesChanged, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	public void onTablesChanged(Table oldTable, Table newTable, int previousTableIndex) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
			// Each nullable table is preceded by a 1/0 presence flag. For example, a null oldTable
			// with a non-null newTable writes 0, then 1 and the table's fields, then the index.
			if ((oldTable != null)) {
				data.writeInt(1);
				oldTable.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			if ((newTable != null)) {
				data.writeInt(1);
				newTable.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeInt(previousTableIndex);
			mRemote.transact(ActiveTablesListListenerStub.TRANSACTION_onTablesChanged, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
