/*
 * Receives roster-change callbacks over Android Binder IPC and passes them to abstract handlers
 * that subclasses implement. The constructor registers this object under the descriptor, so
 * asInterface can return it directly in-process instead of wrapping the binder in a proxy.
 * onTransact checks each parcel's interface token, reads the arguments in a fixed order, calls the
 * matching handler and writes an empty reply with no exception.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.List;

/**
 * Базовый класс удаленного интерфейса регистрации на события изменения roster'а
 */
public abstract class RosterEventsListenerStub extends android.os.Binder implements RosterListener2 {
	/**
	 * Both sides must use this exact token; enforceInterface rejects any parcel carrying a
	 * different one.
	 */
	private static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.IRosterEventsListener";

	/**
	 * These codes form the wire protocol shared with callers, so changing a value breaks senders
	 * that still use the old one.
	 */
	static final int TRANSACTION_onRosterLoaded = 1;
	static final int TRANSACTION_onEntryAdded = 2;
	static final int TRANSACTION_onEntryUpdated = 3;
	static final int TRANSACTION_onContactRemoved = 4;
	static final int TRANSACTION_onPresenceChanged = 5;

	public RosterEventsListenerStub() {
		this.attachInterface(this, DESCRIPTOR);
	}

	/**
	 * Cast an IBinder object into an IRosterEventsListener interface,
	 * generating a proxy if needed.
	 */
	public static RosterListener2 asInterface(android.os.IBinder obj) {
		if((obj==null)) {
			return null;
		}
		android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		// A local object is returned only if it implements the listener interface; otherwise the
		// binder gets a proxy.
		if (((iin!=null)&&(iin instanceof RosterListener2))) {
			return ((RosterListener2)iin);
		}
		return new RosterEventsListenerProxy(obj);
	}

	@Override public android.os.IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}

			case TRANSACTION_onRosterLoaded: {
				data.enforceInterface(DESCRIPTOR);
				List<IRosterEntry> _arg0;
				_arg0 = data.createTypedArrayList(IRosterEntry.CREATOR);
				this.onRosterLoaded(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_onEntryAdded: {
				data.enforceInterface(DESCRIPTOR);
				IRosterEntry _arg0;
				// A leading int marks presence: 0 means the sender wrote null, and any other value
				// means the entry's fields follow.
				if ((0 != data.readInt())) {
					_arg0 = IRosterEntry.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				this.onEntryAdded(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_onEntryUpdated: {
				data.enforceInterface(DESCRIPTOR);
				IRosterEntry _arg0;
				if ((0 != data.readInt())) {
					_arg0 = IRosterEntry.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				this.onEntryUpdated(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_onContactRemoved: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				onContactRemoved(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_onPresenceChanged: {
				data.enforceInterface(DESCRIPTOR);
				IPresence _arg0;
				if ((0 != data.readInt())) {
					_arg0 = IPresence.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				int _arg1;
				// The int comes after the presence object, so reading it first would misparse the
				// parcel.
				_arg1 = data.readInt();
				this.onPresenceChanged(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
		}
		// Unknown codes go to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
