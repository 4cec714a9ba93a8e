package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder proxy for a GameActionsListener in another process; codes are GameActionsListenerStub's.
 */
final class GameActionsListenerProxy implements GameActionsListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.entities.GameActionsListener";
    private final IBinder remote;

    GameActionsListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private static void writeBundle(Parcel data, Bundle b) {
        if (b != null) {
            data.writeInt(1);
            b.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPlayersUpdated(Bundle snapshot, List<Bundle> messages) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeBundle(data, snapshot);
        data.writeTypedList(messages);
        call(GameActionsListenerStub.TRANSACTION_onPlayersUpdated, data);
    }

    @Override
    public void onActionStarted(String actionCode, Bundle state) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(actionCode);
        writeBundle(data, state);
        call(GameActionsListenerStub.TRANSACTION_onActionStarted, data);
    }

    @Override
    public void onActionFinished(String actionCode, Bundle state) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(actionCode);
        writeBundle(data, state);
        call(GameActionsListenerStub.TRANSACTION_onActionFinished, data);
    }

    @Override
    public void onFinished() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        call(GameActionsListenerStub.TRANSACTION_onFinished, data);
    }
}
