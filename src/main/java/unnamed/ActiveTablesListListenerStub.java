/*
 * Receives ActiveTablesListListener calls on the Binder side and forwards them to the methods a
 * subclass implements. The constructor registers this object under the descriptor string, so
 * asInterface in the same process returns it directly and calls skip parceling. In another
 * process, asInterface wraps the binder in a proxy. onTransact checks the caller's token and
 * decodes the arguments in the exact order the proxy writes them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

public abstract class ActiveTablesListListenerStub extends Binder implements ActiveTablesListListener {

	/**
	 * The proxy sends these codes, so renumbering either one breaks dispatch between the two
	 * sides.
	 */
	static final int TRANSACTION_onTablesChanged = 1;
	static final int TRANSACTION_onActiveTablesChanged = 2;

	public ActiveTablesListListenerStub() {
		this.attachInterface(this, "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
	}

	/**
	 * Cast an IBinder object into an ActiveTablesListListener interface,
	 * generating a proxy if needed.
	 */
	public static ActiveTablesListListener asInterface(IBinder obj) {
		// A null binder gives a null listener instead of a proxy.
		if ((obj == null)) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
		// A local object that implements the interface is returned as is. Any other binder gets a
		// proxy that parcels every call.
		if (((iin != null) && (iin instanceof ActiveTablesListListener))) {
			return ((ActiveTablesListListener) iin);
		}
		return new ActiveTablesListListenerProxy(obj);
	}

	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
			// Answers the framework's descriptor query before any token check.
			case INTERFACE_TRANSACTION: {
				reply.writeString("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
				return true;
			}
		}
		switch (code) {
			case TRANSACTION_onActiveTablesChanged: {
				// enforceInterface throws a SecurityException when the caller's token differs from
				// this descriptor.
				data.enforceInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
				Table[] _arg0;
				_arg0 = data.createTypedArray(com.renlano.client.android.services.gameservice.entities.Table.CREATOR);
				this.onActiveTablesChanged(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onTablesChanged: {
				data.enforceInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
				Table _arg0;
				// A zero presence flag means the proxy sent null, so CREATOR is skipped and no
				// table bytes are consumed.
				if ((0 != data.readInt())) {
					_arg0 = com.renlano.client.android.services.gameservice.entities.Table.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				Table _arg1;
				if ((0 != data.readInt())) {
					_arg1 = com.renlano.client.android.services.gameservice.entities.Table.CREATOR.createFromParcel(data);
				} else {
					_arg1 = null;
				}
				int _arg2;
				_arg2 = data.readInt();
				this.onTablesChanged(_arg0, _arg1, _arg2);
				reply.writeNoException();
				return true;
			}
		}
		// Codes not handled above fall through to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
