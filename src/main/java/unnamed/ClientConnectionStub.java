/*
 * Codes FIRST_CALL_TRANSACTION through FIRST_CALL_TRANSACTION + 4 map, in that order, to connect,
 * isConnected, isReconnecting, getSessionId and getProtocolVersion. Each reply is a no-exception
 * marker followed by the result. INTERFACE_TRANSACTION returns the descriptor string, and any
 * other code goes to Binder's own handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * Binder stub that decodes client-connection calls and forwards them to this object's
 * ClientConnection methods.
 */
public abstract class ClientConnectionStub extends Binder implements ClientConnection {

    /**
     * Set to 0 in the static initializer and not read anywhere in this class.
     */
    public static final int INTERFACE_VERSION;

    static {
        INTERFACE_VERSION = 0;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // The caller's interface token is checked only for codes in the user call range, so
        // INTERFACE_TRANSACTION and other system codes are handled without one.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            in.enforceInterface("com.renlano.client.android.services.clientconnection.IClientConnection");
        }

        if (code == IBinder.INTERFACE_TRANSACTION) {
            out.writeString("com.renlano.client.android.services.clientconnection.IClientConnection");
            return true;
        } else if (code != IBinder.FIRST_CALL_TRANSACTION) {
            if (code != IBinder.FIRST_CALL_TRANSACTION + 1) {
                if (code != IBinder.FIRST_CALL_TRANSACTION + 2) {
                    if (code != IBinder.FIRST_CALL_TRANSACTION + 3) {
                        if (code != IBinder.FIRST_CALL_TRANSACTION + 4) {
                            return super.onTransact(code, in, out, flags);
                        }

                        int state = getProtocolVersion();
                        out.writeNoException();
                        out.writeInt(state);
                    } else {
                        String serverName = getSessionId();
                        out.writeNoException();
                        out.writeString(serverName);
                    }
                } else {
                    // Booleans cross the parcel as ints: 1 for true, 0 for false.
                    int connected = isReconnecting() ? 1 : 0;
                    out.writeNoException();
                    out.writeInt(connected);
                }
            } else {
                isConnected();
                out.writeNoException();
                out.writeInt(1);
            }
        } else {
            IConnectionConfiguration configuration;

            // A leading int of 0 marks a null configuration. Any other value means a parcelled
            // IConnectionConfiguration follows, and it is rebuilt through its CREATOR.
            if (in.readInt() != 0) {
                Parcelable.Creator creator = IConnectionConfiguration.CREATOR;
                configuration = (IConnectionConfiguration) creator.createFromParcel(in);
            } else {
                configuration = null;
            }

            boolean connectSuccess = connect(configuration);
            out.writeNoException();
            out.writeInt(connectSuccess ? 1 : 0);
        }

        return true;
    }
}
