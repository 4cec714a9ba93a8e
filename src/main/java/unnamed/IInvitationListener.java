package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Quick game join result listener ("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener").
 * Transaction 1 is onJoinResult, 2 is onReady (the codes QuickGameJoinResultStub dispatches).
 */
public interface IInvitationListener extends IInterface {
    void onJoinResult(boolean found) throws RemoteException;

    void onReady() throws RemoteException;
}
