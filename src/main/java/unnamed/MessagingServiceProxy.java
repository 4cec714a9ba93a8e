/*
 * Client-side Binder proxy that forwards each MessagingService2 call to a remote object through
 * IBinder.transact. Every method follows one sequence: obtain a request Parcel and a reply Parcel,
 * write the interface token, then write the arguments. It then transacts with a method-specific
 * code and flag 0, so the call blocks until the reply is back. After that, readException rethrows
 * any exception the remote side reported, and only then is a return value read. Both parcels are
 * recycled in a finally block, so they go back to the pool even when transact or readException
 * throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Holds only the binder. Every call goes through it, and asBinder hands back the same remote
 * object the proxy was built with.
 */
final class MessagingServiceProxy implements MessagingService2 {
    private IBinder binder;

    MessagingServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void addRosterListener(RosterListener2 listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            // The transaction code tells the receiver which method is being called. Flag 0 makes
            // this a synchronous call that waits for the reply.
            this.binder.transact(1, data, reply, 0x0);
            // Must run before any result is read: it throws if the remote call reported an
            // exception.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void removeRosterListener(RosterListener2 listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.binder.transact(2, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void addRoomsListener(ChatListListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.binder.transact(3, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void removeRoomsListener(ChatListListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.binder.transact(4, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void addRoomStateListener(String roomJid, ChatEventsListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeString(roomJid);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.binder.transact(5, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void removeRoomStateListener(String roomJid, ChatEventsListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeString(roomJid);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.binder.transact(6, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void sendMessage(String jid, String text) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeString(jid);
            data.writeString(text);
            this.binder.transact(7, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void updateRoomInfo(String roomJid, String name, String description) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeString(roomJid);
            data.writeString(name);
            data.writeString(description);
            this.binder.transact(8, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void removeRoom(String roomJid) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeString(roomJid);
            this.binder.transact(9, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void closeRoom(String roomJid) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeString(roomJid);
            this.binder.transact(0xa, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String leaveRoomById(long id) throws RemoteException {
        // Assigned inside the try block and left alone by the finally block, so it is always set
        // when control reaches the return.
        String result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeLong(id);
            this.binder.transact(0xb, data, reply, 0x0);
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final void clearUnreadMessages(String jid) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeString(jid);
            this.binder.transact(0xc, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getJidById(long id) throws RemoteException {
        String result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeLong(id);
            this.binder.transact(0xd, data, reply, 0x0);
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final void setRoomNickname(long id, String nickname) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeLong(id);
            data.writeString(nickname);
            this.binder.transact(0xe, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void closeRoomById(long id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeLong(id);
            this.binder.transact(0xf, data, reply, 0x0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isMutualSubscription(long userId) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeLong(userId);
            this.binder.transact(0x10, data, reply, 0x0);
            reply.readException();
            result = reply.readInt() != 0x0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean isNotIgnored(long userId) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeLong(userId);
            this.binder.transact(0x11, data, reply, 0x0);
            reply.readException();
            result = reply.readInt() != 0x0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean toggleIgnored(long userId, String nickname) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            data.writeLong(userId);
            data.writeString(nickname);
            this.binder.transact(0x12, data, reply, 0x0);
            reply.readException();
            result = reply.readInt() != 0x0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
