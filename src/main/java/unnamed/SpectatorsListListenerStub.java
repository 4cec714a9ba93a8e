/*
 * Receives SpectatorListener calls over Binder and forwards each of five transaction codes to the
 * subclass's SpectatorListener methods. asInterface returns the local object in the same process
 * and a SpectatorsListListenerProxy otherwise. Each case first enforces the descriptor token. Code
 * 3 is the only case that returns a value.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

/**
 * Binder stub for the SpectatorsListListener remote interface.
 */
public abstract class SpectatorsListListenerStub extends Binder implements SpectatorListener {

	/**
	 * The proxy must send these codes. Each case below calls the method written in its body, not
	 * one matching the constant's name; for example, code 5 calls onPlayerUpdated.
	 */
	static final int TRANSACTION_onSpectatorsUpdated = 1;
	static final int TRANSACTION_onSpectatorsReset = 2;
	static final int TRANSACTION_getLastUpdateTime = 3;
	static final int TRANSACTION_onSpectatorAdded = 4;
	static final int TRANSACTION_onSpectatorRemoved = 5;

	public SpectatorsListListenerStub() {
		this.attachInterface(this, "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
	}

	public static SpectatorListener asInterface(IBinder obj) {
		if ((obj == null)) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
		if (((iin != null) && (iin instanceof SpectatorListener))) {
			return ((SpectatorListener) iin);
		}
		return new SpectatorsListListenerProxy(obj);
	}

	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
				return true;
			}
		}
		switch (code) {
			case TRANSACTION_onSpectatorsUpdated: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
				// The list is read with its length prefix and passed whole to onPlayersLoaded.
				java.util.List<IPlayerInfo> _arg0 = data.createTypedArrayList(IPlayerInfo.CREATOR);
				this.onPlayersLoaded(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onSpectatorsReset: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
				this.onPlayersCleared();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getLastUpdateTime: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
				// The reply holds the no-exception marker followed by the long. The caller must
				// read them in that order.
				long _result = this.getTableId();
				reply.writeNoException();
				reply.writeLong(_result);
				return true;
			}
			case TRANSACTION_onSpectatorAdded: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
				// A zero presence flag delivers a null player to the callback.
				IPlayerInfo _arg0 = null;
				if (data.readInt() != 0) {
					_arg0 = IPlayerInfo.CREATOR.createFromParcel(data);
				}
				this.onPlayerAdded(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onSpectatorRemoved: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
				IPlayerInfo _arg0 = null;
				if (data.readInt() != 0) {
					_arg0 = IPlayerInfo.CREATOR.createFromParcel(data);
				}
				this.onPlayerUpdated(_arg0);
				reply.writeNoException();
				return true;
			}
		}
		// Unknown codes fall back to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
