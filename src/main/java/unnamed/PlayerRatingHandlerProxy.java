/*
 * Client side of the PlayerRatingHandler binder: each method writes the interface token and its
 * arguments into a Parcel, calls transact with a fixed code, rethrows any remote exception through
 * readException and then reads the result. Both parcels are recycled in finally, also when
 * transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IRatingRecord;

final class PlayerRatingHandlerProxy implements PlayerRatingHandler 
{
	private IBinder binder;

	PlayerRatingHandlerProxy(IBinder binder) {
		this.binder = binder;
	}
	
	@Override
	public final IBinder asBinder() {
		return binder;
	}
	
	@Override
	public final void onRatingRecord(IRatingRecord ratingRecord) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
			// A leading int 1 or 0 tells the receiver whether a record follows, so null crosses
			// the call as null.
			if (ratingRecord != null) {
				_data.writeInt(1);
				ratingRecord.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			// Codes 1, 2 and 3 equal FIRST_CALL_TRANSACTION plus 0, 1 and 2; flag 0 makes this a
			// blocking two-way call.
			binder.transact(1, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public final long getRating() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
			binder.transact(2, _data, _reply, 0);
			_reply.readException();
			
			return _reply.readLong();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public final int getRatingCount() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
			binder.transact(3, _data, _reply, 0);
			_reply.readException();
			
			return _reply.readInt();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}
}
