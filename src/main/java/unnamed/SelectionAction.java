package unnamed;

import android.os.RemoteException;

/** What the infocenter does with a chosen event (accept or decline it). */
public interface SelectionAction {
    void apply(InfocenterItem item) throws RemoteException;
}
