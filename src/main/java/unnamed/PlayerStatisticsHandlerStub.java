/*
 * Receiving end of the PlayerStatisticsHandler binder: a subclass implements the four methods and
 * onTransact decodes each incoming code into a call on them. asInterface gives a caller either the
 * local object itself or a PlayerStatisticsHandlerProxy that marshals calls back here.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public abstract class PlayerStatisticsHandlerStub extends Binder implements PlayerStatisticsHandler 
{
	/**
	 * Must match the token the proxy writes, or enforceInterface rejects the call.
	 */
	private static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler";
	private static final int TRANSACTION_pushRecord = (IBinder.FIRST_CALL_TRANSACTION + 0);
	private static final int TRANSACTION_getLastUpdateTime = (IBinder.FIRST_CALL_TRANSACTION + 1);
	private static final int TRANSACTION_getRating = (IBinder.FIRST_CALL_TRANSACTION + 2);
	private static final int TRANSACTION_getPlace = (IBinder.FIRST_CALL_TRANSACTION + 3);

	public PlayerStatisticsHandlerStub() {
		// Registers this object under the descriptor so queryLocalInterface finds it in the same
		// process and calls skip marshalling.
		this.attachInterface(this, DESCRIPTOR);
	}

	public static PlayerStatisticsHandler asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}

		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		// A local hit returns the implementation directly; any other binder is wrapped in a proxy.
		if (iin != null && iin instanceof PlayerStatisticsHandler) {
			return ((PlayerStatisticsHandler) iin);
		}
		
		return new PlayerStatisticsHandlerProxy(obj);
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case TRANSACTION_pushRecord: {
			data.enforceInterface(DESCRIPTOR);
			IPlayerStatisticsRecord _arg0;
			// 0 means the sender passed null; otherwise the record is rebuilt from the parcel.
			if (data.readInt() != 0) {
				_arg0 = IPlayerStatisticsRecord.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			this.pushRecord(_arg0);
			// The no-exception marker goes first, then any result, mirroring the proxy's
			// readException then read.
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_getLastUpdateTime: {
			data.enforceInterface(DESCRIPTOR);
			long _res = this.getLastUpdateTime();
			reply.writeNoException();
			reply.writeLong(_res);
			return true;
		}
		case TRANSACTION_getRating: {
			data.enforceInterface(DESCRIPTOR);
			int _res = this.getRating();
			reply.writeNoException();
			reply.writeInt(_res);
			return true;
		}
		case TRANSACTION_getPlace: {
			data.enforceInterface(DESCRIPTOR);
			int _res = this.getPlace();
			reply.writeNoException();
			reply.writeInt(_res);
			return true;
		}
		case INTERFACE_TRANSACTION: {
			reply.writeString(DESCRIPTOR);
			return true;
		}
		}
		// Codes outside these fall through to Binder.onTransact.
		return super.onTransact(code, data, reply, flags);
	}
}
