package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder proxy for a GameActionsListener in another process; codes are GameActionsListenerStub's.
 */
final class GameActionsListenerProxy extends BinderProxy implements GameActionsListener {
    GameActionsListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.gameservice.entities.GameActionsListener");
    }

    @Override
    public void onPlayersUpdated(Bundle snapshot, List<Bundle> messages) throws RemoteException {
        Parcel data = start();
        writeTyped(data, snapshot);
        data.writeTypedList(messages);
        call(GameActionsListenerStub.TRANSACTION_onPlayersUpdated, data);
    }

    @Override
    public void onActionStarted(String actionCode, Bundle state) throws RemoteException {
        Parcel data = start();
        data.writeString(actionCode);
        writeTyped(data, state);
        call(GameActionsListenerStub.TRANSACTION_onActionStarted, data);
    }

    @Override
    public void onActionFinished(String actionCode, Bundle state) throws RemoteException {
        Parcel data = start();
        data.writeString(actionCode);
        writeTyped(data, state);
        call(GameActionsListenerStub.TRANSACTION_onActionFinished, data);
    }

    @Override
    public void onFinished() throws RemoteException {
        call(GameActionsListenerStub.TRANSACTION_onFinished, start());
    }
}
