/*
 * Receives binder transactions for the messaging interface and dispatches each one, by transaction
 * code, to the matching method a subclass implements. Every method case first checks the interface
 * token with enforceInterface, reads arguments in the order the caller wrote them, calls the
 * method, then writes a no-exception marker followed by any result. asInterface hands same-process
 * callers the local object and wraps a remote binder in MessagingServiceProxy. Codes not matched
 * here fall through to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub for the messaging aidl interface */
public abstract class MessagingServiceStub extends Binder implements MessagingService2 {
	/** Binder interface descriptor */
	private static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.aidl.IMessagingService";

	/** Construct the stub and attach it to the interface. */
	public MessagingServiceStub() {
		// Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
		// find it when the binder is local.
		attachInterface(this, DESCRIPTOR);
	}

	/** Cast an IBinder object into a MessagingService2 interface, generating
	 * a proxy if needed. */
	public static MessagingService2 asInterface(IBinder obj) {
		// A null binder yields null; when the binder lives in this process, the registered object
		// itself comes back and calls skip parceling.
		if ((obj == null)) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin != null && (iin instanceof MessagingService2)) {
			return (MessagingService2) iin;
		}

		return new MessagingServiceProxy(obj);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
			// INTERFACE_TRANSACTION answers with the descriptor and is the only case that skips
			// enforceInterface.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}

			// Returning true tells Binder the code was handled and the reply is filled.
			case TRANSACTION_addRosterListener: {
				data.enforceInterface(DESCRIPTOR);
				RosterListener2 _arg0;
				// Listener arguments arrive as binders and are turned back into listener objects
				// by the matching stub's asInterface.
				_arg0 = RosterEventsListenerStub.asInterface(data.readStrongBinder());
				this.addRosterListener(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_removeRosterListener: {
				data.enforceInterface(DESCRIPTOR);
				RosterListener2 _arg0 = RosterEventsListenerStub.asInterface(data.readStrongBinder());
				this.removeRosterListener(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_addRoomsListener: {
				data.enforceInterface(DESCRIPTOR);
				ChatListListener _arg0 = ChatListListenerStub.asInterface(data.readStrongBinder());
				this.addRoomsListener(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_removeRoomsListener: {
				data.enforceInterface(DESCRIPTOR);
				ChatListListener _arg0 = ChatListListenerStub.asInterface(data.readStrongBinder());
				this.removeRoomsListener(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_addRoomStateListener: {
				data.enforceInterface(DESCRIPTOR);
				// Reads must follow the caller's write order: the jid string first, then the
				// listener binder.
				String _arg0 = data.readString();
				ChatEventsListener _arg1;
				_arg1 = ChatEventsListenerStub.asInterface(data.readStrongBinder());
				this.addRoomStateListener(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_removeRoomStateListener: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				ChatEventsListener _arg1 = ChatEventsListenerStub.asInterface(data.readStrongBinder());
				this.removeRoomStateListener(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_sendMessage: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				String _arg1 = data.readString();
				this.sendMessage(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_updateRoomInfo: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				String _arg1 = data.readString();
				String _arg2 = data.readString();
				this.updateRoomInfo(_arg0, _arg1, _arg2);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_removeRoom: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				this.removeRoom(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_closeRoom: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				this.closeRoom(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_leaveRoomById: {
				data.enforceInterface(DESCRIPTOR);
				long _arg0 = data.readLong();
				// Results are written after writeNoException, so the caller reads the exception
				// marker before the value.
				String _result = this.leaveRoomById(_arg0);
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}

			case TRANSACTION_clearUnreadMessages: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				this.clearUnreadMessages(_arg0);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_getJidById: {
				data.enforceInterface(DESCRIPTOR);
				long _arg0 = data.readLong();
				String _result = this.getJidById(_arg0);
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}

			case TRANSACTION_setRoomNickname: {
				data.enforceInterface(DESCRIPTOR);
				long _arg0 = data.readLong();
				String _arg1 = data.readString();
				this.setRoomNickname(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_closeRoomById: {
				data.enforceInterface(DESCRIPTOR);
				long _arg0 = data.readLong();
				this.closeRoomById(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_isMutualSubscription: {
				data.enforceInterface(DESCRIPTOR);
				long _arg0 = data.readLong();
				boolean _result = this.isMutualSubscription(_arg0);
				reply.writeNoException();
				// Booleans travel as ints, 1 for true and 0 for false.
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
			case TRANSACTION_isNotIgnored: {
				data.enforceInterface(DESCRIPTOR);
				long _arg0 = data.readLong();
				boolean _result = this.isNotIgnored(_arg0);
				reply.writeNoException();
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
			case TRANSACTION_toggleIgnored: {
				data.enforceInterface(DESCRIPTOR);
				long _arg0 = data.readLong();
				String _arg1 = data.readString();
				boolean _result = this.toggleIgnored(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result ? 1 : 0);
				return true;
			}
		}
		// Unmatched codes go to Binder.onTransact, which handles system codes and returns false
		// for the rest.
		return super.onTransact(code, data, reply, flags);
	}

	/**
	 * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, and the calling side must use the
	 * same numbering; for example, toggleIgnored is FIRST_CALL_TRANSACTION + 17.
	 */
	static final int TRANSACTION_addRosterListener = (IBinder.FIRST_CALL_TRANSACTION + 0);
	static final int TRANSACTION_removeRosterListener = (IBinder.FIRST_CALL_TRANSACTION + 1);
	static final int TRANSACTION_addRoomsListener = (IBinder.FIRST_CALL_TRANSACTION + 2);
	static final int TRANSACTION_removeRoomsListener = (IBinder.FIRST_CALL_TRANSACTION + 3);
	static final int TRANSACTION_addRoomStateListener = (IBinder.FIRST_CALL_TRANSACTION + 4);
	static final int TRANSACTION_removeRoomStateListener = (IBinder.FIRST_CALL_TRANSACTION + 5);
	static final int TRANSACTION_sendMessage = (IBinder.FIRST_CALL_TRANSACTION + 6);
	static final int TRANSACTION_updateRoomInfo = (IBinder.FIRST_CALL_TRANSACTION + 7);
	/**
	 * From here the numbering departs from MessagingService2's declaration order: removeRoom is 8
	 * and leaveRoomById is 10. These codes, not the interface order, define the wire contract.
	 */
	static final int TRANSACTION_removeRoom = (IBinder.FIRST_CALL_TRANSACTION + 8);
	static final int TRANSACTION_closeRoom = (IBinder.FIRST_CALL_TRANSACTION + 9);
	static final int TRANSACTION_leaveRoomById = (IBinder.FIRST_CALL_TRANSACTION + 10);
	static final int TRANSACTION_clearUnreadMessages = (IBinder.FIRST_CALL_TRANSACTION + 11);
	static final int TRANSACTION_getJidById = (IBinder.FIRST_CALL_TRANSACTION + 12);
	static final int TRANSACTION_setRoomNickname = (IBinder.FIRST_CALL_TRANSACTION + 13);
	static final int TRANSACTION_closeRoomById = (IBinder.FIRST_CALL_TRANSACTION + 14);
	static final int TRANSACTION_isMutualSubscription = (IBinder.FIRST_CALL_TRANSACTION + 15);
	static final int TRANSACTION_isNotIgnored = (IBinder.FIRST_CALL_TRANSACTION + 16);
	static final int TRANSACTION_toggleIgnored = (IBinder.FIRST_CALL_TRANSACTION + 17);
}
