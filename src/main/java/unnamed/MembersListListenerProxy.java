package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

import java.util.List;

/**
 * Caller side of MembersListListener across the binder: a listener of another
 * process that ClubsServiceStub receives.
 */
final class MembersListListenerProxy extends ClubListenerProxy implements MembersListListener {
    MembersListListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
    }

    @Override
    public void onMembersList(List<IClubMemberInfo> list) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(list);
        call(1, data);
    }

    @Override
    public void onMemberAdded(IClubMemberInfo member) throws RemoteException {
        Parcel data = start();
        writeTyped(data, member);
        call(5, data);
    }

    @Override
    public void onMemberRemoved(long userId) throws RemoteException {
        Parcel data = start();
        data.writeLong(userId);
        call(6, data);
    }

    @Override
    public void onMemberRoleChanged(long userId, int role) throws RemoteException {
        Parcel data = start();
        data.writeLong(userId);
        data.writeInt(role);
        call(7, data);
    }

    @Override
    public void onMemberOnlineStatusChanged(long userId, boolean online) throws RemoteException {
        Parcel data = start();
        data.writeLong(userId);
        data.writeInt(online ? 1 : 0);
        call(8, data);
    }
}
