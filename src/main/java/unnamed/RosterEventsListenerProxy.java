package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.List;

/** Proxy of a remote roster events listener; codes and parcel order are those RosterEventsListenerStub reads. */
final class RosterEventsListenerProxy implements RosterListener2 {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.IRosterEventsListener";
    private final IBinder remote;

    RosterEventsListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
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

    private Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private static void writeNullable(Parcel data, android.os.Parcelable p) {
        if (p != null) {
            data.writeInt(1);
            p.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    @Override
    public void onRosterLoaded(List<IRosterEntry> entries) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(entries);
        call(RosterEventsListenerStub.TRANSACTION_onRosterLoaded, data);
    }

    @Override
    public void onEntryAdded(IRosterEntry entry) throws RemoteException {
        Parcel data = start();
        writeNullable(data, entry);
        call(RosterEventsListenerStub.TRANSACTION_onEntryAdded, data);
    }

    @Override
    public void onEntryUpdated(IRosterEntry entry) throws RemoteException {
        Parcel data = start();
        writeNullable(data, entry);
        call(RosterEventsListenerStub.TRANSACTION_onEntryUpdated, data);
    }

    @Override
    public void onContactRemoved(String jid) throws RemoteException {
        Parcel data = start();
        data.writeString(jid);
        call(RosterEventsListenerStub.TRANSACTION_onContactRemoved, data);
    }

    @Override
    public void onPresenceChanged(IPresence presence, int changeMask) throws RemoteException {
        Parcel data = start();
        writeNullable(data, presence);
        data.writeInt(changeMask);
        call(RosterEventsListenerStub.TRANSACTION_onPresenceChanged, data);
    }
}
