/*
 * Receives quick-game join results over Binder IPC for its controller. The controller's readyState
 * is set and waiters on it are woken under its lock, and a failed join also posts a UI action to
 * the owning activity.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class QuickGameJoinResultStub extends Binder
implements IInvitationListener {
    public final QuickGameJoinController owner;

    public QuickGameJoinResultStub(QuickGameJoinController owner) {
        this.owner = owner;
        attachInterface(this, "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
    }

    @Override
    public void onReady() {
        // do nothing
    }

    @Override
    public void onJoinResult(final boolean joinResultSuccess) {
        // Setting and notifying under the monitor lets a thread waiting on readyState see true
        // when it wakes.
        synchronized (owner.readyState) {
            owner.readyState.set(true);
            owner.readyState.notifyAll();
            if (!joinResultSuccess) {
                owner.activity.runOnUiThread(new DispatchRunnable(this, 16));
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException {
        // Only call transaction codes must carry this interface token. INTERFACE_TRANSACTION just
        // reports it.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
        }
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
                return true;
            case 2: // onReady
                onReady();
                reply.writeNoException();
                return true;
            case 1: { // onJoinResult
                boolean success;
                // Any nonzero int in the parcel means the join succeeded.
                success = (0 != data.readInt());
                onJoinResult(success);
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
