/*
 * Dispatches incoming Binder transactions to the four GameActionsListener callbacks that a
 * subclass implements. The constructor attaches this object under its descriptor, so asInterface
 * returns it directly in the same process. Otherwise asInterface wraps the binder in
 * GameActionsListenerProxy. onTransact answers descriptor queries, rejects mismatched tokens, and
 * reads each argument in the order the sender wrote it.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class GameActionsListenerStub extends Binder implements GameActionsListener {

	/**
	 * These codes must match the ones the sending proxy uses. Renumbering one side alone routes
	 * calls to the wrong callback.
	 */
	static final int TRANSACTION_onPlayersUpdated = 1;
	static final int TRANSACTION_onActionStarted = 2;
	static final int TRANSACTION_onActionFinished = 3;
	static final int TRANSACTION_onFinished = 4;

	public GameActionsListenerStub() {
		this.attachInterface(this, "com.renlano.client.android.services.gameservice.entities.GameActionsListener");
	}

	public static GameActionsListener asInterface(IBinder obj) {
		if ((obj == null)) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
		if (((iin != null) && (iin instanceof GameActionsListener))) {
			return ((GameActionsListener) iin);
		}
		return new GameActionsListenerProxy(obj);
	}

	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
		switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
				return true;
			}
		}
		switch (code) {
			case TRANSACTION_onPlayersUpdated: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
				Bundle _arg0;
				// A Bundle argument is preceded by a presence int, and zero yields a null
				// snapshot.
				if ((0 != data.readInt())) {
					_arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				List<Bundle> _arg1;
				// The message list has no presence flag of its own. createTypedArrayList reads a
				// length prefix, and a negative length gives a null list.
				_arg1 = data.createTypedArrayList(android.os.Bundle.CREATOR);
				this.onPlayersUpdated(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onActionStarted: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
				String _arg0;
				// The action code string comes before the Bundle's presence flag, so the sender
				// must write them in that order.
				_arg0 = data.readString();
				Bundle _arg1;
				if ((0 != data.readInt())) {
					_arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
				} else {
					_arg1 = null;
				}
				this.onActionStarted(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onActionFinished: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
				String _arg0;
				_arg0 = data.readString();
				Bundle _arg1;
				if ((0 != data.readInt())) {
					_arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
				} else {
					_arg1 = null;
				}
				this.onActionFinished(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			// Only the interface token is sent with this call.
			case TRANSACTION_onFinished: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
				this.onFinished();
				reply.writeNoException();
				return true;
			}
		}
		// Unknown codes go to Binder's default handling, which reports them as not handled.
		return super.onTransact(code, data, reply, flags);
	}
}
