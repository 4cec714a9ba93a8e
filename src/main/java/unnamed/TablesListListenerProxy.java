package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubTableInfo;

import java.util.List;

/**
 * Caller side of TablesListListener across the binder: a listener of another
 * process that ClubsServiceStub receives. Code 2 is onUnsubscribed, as ClubsServiceStub sends it
 * when it drops the listener.
 */
final class TablesListListenerProxy extends BinderProxy implements TablesListListener {
    TablesListListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
    }

    @Override
    public void onTablesList(List<IClubTableInfo> list) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(list);
        call(1, data);
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(2, start());
    }

    @Override
    public long getClubId() throws RemoteException {
        Parcel reply = transact(3, start());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean isGlobal() throws RemoteException {
        Parcel reply = transact(4, start());
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void onTableCreated(IClubTableInfo table) throws RemoteException {
        Parcel data = start();
        writeTyped(data, table);
        call(5, data);
    }

    @Override
    public void onTableChanged(IClubTableInfo table) throws RemoteException {
        Parcel data = start();
        writeTyped(data, table);
        call(6, data);
    }

    @Override
    public void onTableDestroyed(long tableId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        call(7, data);
    }
}
