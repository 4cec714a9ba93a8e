/*
 * Binder interface, so every call may throw RemoteException; it delivers new and changed EventInfo
 * and registers or unregisters VipStatusHandler callbacks.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IEventCallback extends IInterface {
    void onEvent(EventInfo info) throws RemoteException;

    void onEventChanged(EventInfo info) throws RemoteException;

    void registerCallback(VipStatusHandler vipStatusCallback) throws RemoteException;

    void unregisterCallback(VipStatusHandler vipStatusCallback) throws RemoteException;
}
