package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Binder proxy for a spectators list listener in another process. Codes 1 to 5 are the ones
 * SpectatorsListListenerStub dispatches.
 */
final class SpectatorsListListenerProxy extends BinderProxy implements SpectatorListener {
    SpectatorsListListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
    }

    @Override
    public void onPlayersLoaded(List<IPlayerInfo> players) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(players);
        call(1, data);
    }

    @Override
    public void onPlayersCleared() throws RemoteException {
        call(2, start());
    }

    @Override
    public long getTableId() throws RemoteException {
        Parcel reply = transact(3, start());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void onPlayerAdded(IPlayerInfo player) throws RemoteException {
        Parcel data = start();
        writeTyped(data, player);
        call(4, data);
    }

    @Override
    public void onPlayerUpdated(IPlayerInfo player) throws RemoteException {
        Parcel data = start();
        writeTyped(data, player);
        call(5, data);
    }
}
