/*
 * Binder interface for a client connection: callers can start a connection from a configuration
 * and query connection state, reconnect status, session id and protocol version.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public interface ClientConnection extends IInterface
{
    public boolean isConnected() throws RemoteException;

    public boolean connect(IConnectionConfiguration connectionSettings) throws RemoteException;

    public boolean isReconnecting() throws RemoteException;

    public String getSessionId() throws RemoteException;

    public int getProtocolVersion() throws RemoteException;
}
