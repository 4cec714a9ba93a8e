package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubTableInfo;

import java.util.List;

/**
 * Caller side of TablesListListener across the binder: a listener of another
 * process that ClubsServiceStub receives.
 */
final class TablesListListenerProxy extends ClubListenerProxy implements TablesListListener {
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
