package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for a PlayerStatusListener in another process. Codes follow the interface order:
 * 1 onPlayerOnTable, 2 onPlayerOnLobby, 3 onUnsubscribed, 4 getUserId.
 */
final class PlayerStatusListenerProxy implements PlayerStatusListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.PlayerStatusListener";
    private final IBinder remote;

    PlayerStatusListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    @Override
    public void onPlayerOnTable() throws RemoteException {
        call(1).recycle();
    }

    @Override
    public void onPlayerOnLobby() throws RemoteException {
        call(2).recycle();
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(3).recycle();
    }

    @Override
    public long getUserId() throws RemoteException {
        Parcel reply = call(4);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }
}
