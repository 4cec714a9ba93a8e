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
final class SpectatorsListListenerProxy implements SpectatorListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener";
    private final IBinder remote;

    SpectatorsListListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    private Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private void writePlayer(Parcel data, IPlayerInfo player) {
        if (player != null) {
            data.writeInt(1);
            player.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    @Override
    public void onPlayersLoaded(List<IPlayerInfo> players) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(players);
        call(1, data).recycle();
    }

    @Override
    public void onPlayersCleared() throws RemoteException {
        call(2, start()).recycle();
    }

    @Override
    public long getTableId() throws RemoteException {
        Parcel reply = call(3, start());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void onPlayerAdded(IPlayerInfo player) throws RemoteException {
        Parcel data = start();
        writePlayer(data, player);
        call(4, data).recycle();
    }

    @Override
    public void onPlayerUpdated(IPlayerInfo player) throws RemoteException {
        Parcel data = start();
        writePlayer(data, player);
        call(5, data).recycle();
    }
}
