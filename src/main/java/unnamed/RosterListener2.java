package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.List;

/** Roster events listener aidl interface (IRosterEventsListener); RosterEventsListenerStub is its stub. */
public interface RosterListener2 extends IInterface {
    /** The whole roster, sent once when the listener is registered. */
    void onRosterLoaded(List<IRosterEntry> entries) throws RemoteException;

    void onEntryAdded(IRosterEntry entry) throws RemoteException;

    void onEntryUpdated(IRosterEntry entry) throws RemoteException;

    /** The key is the lowercased bare jid of the removed contact. */
    void onContactRemoved(String jid) throws RemoteException;

    /** changeMask: 1 new presence, 4 resources, 8 availability, 16 show, 0x20 status. */
    void onPresenceChanged(IPresence presence, int changeMask) throws RemoteException;
}
