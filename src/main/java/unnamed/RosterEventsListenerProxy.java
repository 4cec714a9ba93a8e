package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.List;

/** Proxy of a remote roster events listener; codes and parcel order are those RosterEventsListenerStub reads. */
final class RosterEventsListenerProxy extends BinderProxy implements RosterListener2 {
    RosterEventsListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.messaging.IRosterEventsListener");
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
        writeTyped(data, entry);
        call(RosterEventsListenerStub.TRANSACTION_onEntryAdded, data);
    }

    @Override
    public void onEntryUpdated(IRosterEntry entry) throws RemoteException {
        Parcel data = start();
        writeTyped(data, entry);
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
        writeTyped(data, presence);
        data.writeInt(changeMask);
        call(RosterEventsListenerStub.TRANSACTION_onPresenceChanged, data);
    }
}
