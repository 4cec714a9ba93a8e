package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Binder end of a TableEventsListener; the transaction codes are the ones TableEventsListenerProxy writes.
 */
public abstract class TableEventsListenerStub extends Binder implements TableEventsListener {
    static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.TableEventsListener";
    static final int TRANSACTION_onReady = 1;
    static final int TRANSACTION_onUnsubscribed = 2;
    static final int TRANSACTION_onTableCreated = 3;
    static final int TRANSACTION_onTableDestroyed = 4;
    static final int TRANSACTION_onPlaceBusy = 5;
    static final int TRANSACTION_onPlaceEmpty = 6;
    static final int TRANSACTION_onGameStarted = 7;
    static final int TRANSACTION_onGameFinished = 8;
    static final int TRANSACTION_onOwnerChanged = 9;

    public TableEventsListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code < TRANSACTION_onReady || code > TRANSACTION_onOwnerChanged) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case TRANSACTION_onReady:
                onReady();
                break;
            case TRANSACTION_onUnsubscribed:
                onUnsubscribed();
                break;
            case TRANSACTION_onTableCreated: {
                long tableId = data.readLong();
                ITableInfo info = data.readInt() != 0 ? ITableInfo.CREATOR.createFromParcel(data) : null;
                onTableCreated(tableId, info);
                break;
            }
            case TRANSACTION_onTableDestroyed:
                onTableDestroyed(data.readLong());
                break;
            case TRANSACTION_onPlaceBusy: {
                long tableId = data.readLong();
                long userId = data.readLong();
                onPlaceBusy(tableId, userId, data.readInt());
                break;
            }
            case TRANSACTION_onPlaceEmpty: {
                long tableId = data.readLong();
                onPlaceEmpty(tableId, data.readInt());
                break;
            }
            case TRANSACTION_onGameStarted:
                onGameStarted(data.readLong());
                break;
            case TRANSACTION_onGameFinished:
                onGameFinished(data.readLong());
                break;
            default: {
                long tableId = data.readLong();
                onOwnerChanged(tableId, data.readString());
                break;
            }
        }
        reply.writeNoException();
        return true;
    }
}
