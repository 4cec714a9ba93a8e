package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Binder proxy for a TableEventsListener living in another process.
 */
final class TableEventsListenerProxy extends BinderProxy implements TableEventsListener {
    TableEventsListenerProxy(IBinder remote) {
        super(remote, TableEventsListenerStub.DESCRIPTOR);
    }

    @Override
    public void onReady() throws RemoteException {
        call(TableEventsListenerStub.TRANSACTION_onReady, start());
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(TableEventsListenerStub.TRANSACTION_onUnsubscribed, start());
    }

    @Override
    public void onTableCreated(long tableId, ITableInfo tableInfo) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        writeTyped(data, tableInfo);
        call(TableEventsListenerStub.TRANSACTION_onTableCreated, data);
    }

    @Override
    public void onTableDestroyed(long tableId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        call(TableEventsListenerStub.TRANSACTION_onTableDestroyed, data);
    }

    @Override
    public void onPlaceBusy(long tableId, long userId, int placeNumber) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        data.writeLong(userId);
        data.writeInt(placeNumber);
        call(TableEventsListenerStub.TRANSACTION_onPlaceBusy, data);
    }

    @Override
    public void onPlaceEmpty(long tableId, int placeNumber) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        data.writeInt(placeNumber);
        call(TableEventsListenerStub.TRANSACTION_onPlaceEmpty, data);
    }

    @Override
    public void onGameStarted(long tableId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        call(TableEventsListenerStub.TRANSACTION_onGameStarted, data);
    }

    @Override
    public void onGameFinished(long tableId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        call(TableEventsListenerStub.TRANSACTION_onGameFinished, data);
    }

    @Override
    public void onOwnerChanged(long tableId, String ownerName) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        data.writeString(ownerName);
        call(TableEventsListenerStub.TRANSACTION_onOwnerChanged, data);
    }
}
