/*
 * Binder base for top list listeners: it turns incoming transactions into calls on the local
 * listener methods, and asInterface gives callers a listener for a binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TopListListenerStub extends Binder implements TopListListener
{

    /**
     * Returns null for a null binder and the local object when the binder is in-process and
     * implements TopListListener. Otherwise it wraps the binder in a proxy.
     */
    public static TopListListener asInterface(IBinder obj)
    {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj
                .queryLocalInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
        if (iin != null && iin instanceof TopListListener) {
            return (TopListListener) iin;
        }
        return new PlayerTopListNotificationsListenerProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        switch (code) {
            // Answers interface queries with the descriptor that the other cases enforce.
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                return true;
            }
            // getListenerId
            case 1: {
                // Each case checks the caller's interface token before reading arguments, then
                // writes the no-exception marker before any result, which is the reply layout the
                // caller reads back.
                data.enforceInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                long result = this.getListenerId();
                reply.writeNoException();
                reply.writeLong(result);
                return true;
            }
            // onListChanged
            case 2: {
                data.enforceInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                int _arg0;
                _arg0 = data.readInt();
                this.onListChanged(_arg0);
                reply.writeNoException();
                return true;
            }
            // onRefresh
            case 3: {
                data.enforceInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                this.onRefresh();
                reply.writeNoException();
                return true;
            }
            default: {
                // Unknown codes go to Binder, which handles the standard transactions.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
