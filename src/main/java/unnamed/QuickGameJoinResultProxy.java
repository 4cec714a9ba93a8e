package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for a quick game join result listener living in another process.
 */
final class QuickGameJoinResultProxy extends BinderProxy implements IInvitationListener {
    QuickGameJoinResultProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
    }

    @Override
    public void onJoinResult(boolean found) throws RemoteException {
        Parcel data = start();
        data.writeInt(found ? 1 : 0);
        call(1, data);
    }

    @Override
    public void onReady() throws RemoteException {
        call(2, start());
    }
}
