package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

/**
 * Caller side of ClubInfoCallback across the binder: a listener of another
 * process that ClubsServiceStub receives.
 */
final class ClubInfoChangeListenerProxy extends BinderProxy implements ClubInfoCallback {
    ClubInfoChangeListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
    }

    @Override
    public void onClubInfoLoaded(IClubInfo info) throws RemoteException {
        Parcel data = start();
        writeTyped(data, info);
        call(1, data);
    }

    @Override
    public void onClubInfoChanged(IClubInfo info) throws RemoteException {
        Parcel data = start();
        writeTyped(data, info);
        call(2, data);
    }

    @Override
    public void onDisconnected() throws RemoteException {
        call(3, start());
    }

    @Override
    public long getClubId() throws RemoteException {
        Parcel reply = transact(4, start());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }
}
