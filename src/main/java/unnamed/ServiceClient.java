package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/** A client connection to the game server: its state, and connect with a configuration. */
public abstract class ServiceClient {
    public ConnectionState state;

    /** True when the connection is open afterwards. */
    public abstract boolean connect(IConnectionConfiguration configuration) throws RemoteException;
}
