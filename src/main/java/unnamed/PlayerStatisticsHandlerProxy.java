/*
 * Forwards the four PlayerStatisticsHandler calls across a binder to
 * PlayerStatisticsHandlerStub.onTransact. Each call writes the descriptor token, marshals its
 * argument, blocks on transact, rethrows any exception written by the far side and reads the
 * returned value; both parcels are recycled in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

final class PlayerStatisticsHandlerProxy implements PlayerStatisticsHandler 
{
	private IBinder binder;

	PlayerStatisticsHandlerProxy(IBinder binder) {
		this.binder = binder;
	}
	
	@Override
	public final IBinder asBinder() {
		return binder;
	}
	
	@Override
	public final void pushRecord(IPlayerStatisticsRecord statisticsRecord) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
			// Writes 1 then the record, or 0 alone; the stub reads this flag before calling
			// CREATOR, so null stays distinct from a record.
			if (statisticsRecord != null) {
				_data.writeInt(1);
				statisticsRecord.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			// Codes 1 to 4 equal FIRST_CALL_TRANSACTION plus 0 to 3, the stub's TRANSACTION_
			// constants, so the numbering here must stay in step with them.
			binder.transact(1, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public final long getLastUpdateTime() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
			binder.transact(2, _data, _reply, 0);
			// readException must come before readLong because the stub writes its no-exception
			// marker ahead of the value.
			_reply.readException();
			
			return _reply.readLong();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public final int getRating() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
			binder.transact(3, _data, _reply, 0);
			_reply.readException();
			
			return _reply.readInt();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public final int getPlace() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		
		try {
			_data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
			binder.transact(4, _data, _reply, 0);
			_reply.readException();
			
			return _reply.readInt();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}
}
