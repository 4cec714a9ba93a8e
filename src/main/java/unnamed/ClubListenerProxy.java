package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller side, across the binder, of the calls every club list listener has: code 2 is onUnsubscribed (as
 * ClubsServiceStub sends it when it drops the listener), 3 getClubId, 4 isGlobal.
 */
abstract class ClubListenerProxy extends BinderProxy {
    ClubListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public void onUnsubscribed() throws RemoteException {
        call(2, start());
    }

    public long getClubId() throws RemoteException {
        Parcel reply = transact(3, start());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    public boolean isGlobal() throws RemoteException {
        Parcel reply = transact(4, start());
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }
}
