/*
 * Declares the VIP service contract that crosses process boundaries: a caller registers or
 * unregisters a status handler, and fetches statistics records for a date in milliseconds or
 * privilege records for a level.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.vip.IVipStatusPrivilegeRec;
import com.renlano.client.android.services.vip.IVipStatusStatisticRec;

import java.util.List;

public interface IVipService extends IEventCallback {
    void registerCallback(VipStatusHandler vipStatusCallback) throws RemoteException;
    void unregisterCallback(VipStatusHandler vipStatusCallback) throws RemoteException;
    List<IVipStatusStatisticRec> getStatistics(long dateMs) throws RemoteException;
    List<IVipStatusPrivilegeRec> getPrivileges(int level) throws RemoteException;
}
