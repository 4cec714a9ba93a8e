package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for a PlayerStatusListener in another process. Codes follow the interface order:
 * 1 onPlayerOnTable, 2 onPlayerOnLobby, 3 onUnsubscribed, 4 getUserId.
 */
final class PlayerStatusListenerProxy extends BinderProxy implements PlayerStatusListener {
    PlayerStatusListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.gameservice.PlayerStatusListener");
    }

    @Override
    public void onPlayerOnTable() throws RemoteException {
        call(1, start());
    }

    @Override
    public void onPlayerOnLobby() throws RemoteException {
        call(2, start());
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(3, start());
    }

    @Override
    public long getUserId() throws RemoteException {
        Parcel reply = transact(4, start());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }
}
