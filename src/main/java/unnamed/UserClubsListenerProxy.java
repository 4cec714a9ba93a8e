package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

import java.util.List;

/**
 * Caller side of UserClubsListener across the binder: a listener of another
 * process that ClubsServiceStub receives. Code 2 is onUnsubscribed, as ClubsServiceStub sends it
 * when it drops the listener.
 */
final class UserClubsListenerProxy extends BinderProxy implements UserClubsListener {
    UserClubsListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
    }

    @Override
    public void onClubsList(List<IClubInfo> clubs) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(clubs);
        call(1, data);
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(2, start());
    }

    @Override
    public void onClubAdded(IClubInfo club) throws RemoteException {
        Parcel data = start();
        writeTyped(data, club);
        call(3, data);
    }

    @Override
    public void onClubRemoved(long clubId) throws RemoteException {
        Parcel data = start();
        data.writeLong(clubId);
        call(4, data);
    }

    @Override
    public void onClubChanged(IClubInfo club) throws RemoteException {
        Parcel data = start();
        writeTyped(data, club);
        call(5, data);
    }
}
