package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubNewsThread;

import java.util.List;

/**
 * Caller side of NewsListener across the binder: a listener of another
 * process that ClubsServiceStub receives.
 */
final class NewsListenerProxy extends ClubListenerProxy implements NewsListener {
    NewsListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
    }

    @Override
    public void onNewsList(List<IClubNewsThread> list) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(list);
        call(1, data);
    }

    @Override
    public void onNewsThreadAdded(IClubNewsThread thread) throws RemoteException {
        Parcel data = start();
        writeTyped(data, thread);
        call(5, data);
    }

    @Override
    public void onNewsThreadRemoved(long threadId) throws RemoteException {
        Parcel data = start();
        data.writeLong(threadId);
        call(6, data);
    }
}
