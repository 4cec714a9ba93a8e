/*
 * Callback contract for status delivery: the cache asks the handler which user it wants, then
 * passes that user's status or null.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.vip.IVipStatus;

public interface VipStatusHandler extends IInterface {
    void onStatusReceived(IVipStatus status) throws RemoteException;
    long getUserId() throws RemoteException;
}
