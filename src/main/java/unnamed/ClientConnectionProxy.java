/*
 * Client-side Binder proxy for ClientConnection that turns each call into a transact on the
 * wrapped IBinder. Every method follows the same sequence: obtain request and reply parcels, write
 * the interface token, transact with a fixed code from 1 to 5, rethrow any remote exception via
 * readException, read the result, then recycle both parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

final class ClientConnectionProxy implements ClientConnection
{
	/**
	 * Constructs a ClientConnectionProxy object.
	 * @param remote the remote binder.
	 */
	ClientConnectionProxy(IBinder remote) {
		this.remote = remote;
	}

    /**
     * Binder of the remote object; every transaction goes through it, and asBinder returns it.
     */
    private IBinder remote;

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    @Override
    public boolean connect(IConnectionConfiguration connectionSettings) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // Written first so the receiver can check which interface the request targets before
            // reading arguments.
            _data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
            if (connectionSettings != null) {
                // A leading int flags whether a configuration follows: 1 followed by its parcelled
                // fields, or 0 for null, so the receiver knows whether to read one.
                _data.writeInt(1);
                connectionSettings.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            remote.transact(1, _data, _reply, 0);
            // Throws here if the remote side reported an exception, before any result is read.
            _reply.readException();
            // The boolean comes back as an int, and any nonzero value, e.g. 1, means true.
            return 0 != _reply.readInt();
        }
        finally {
            // Recycled in finally so the parcels are released even when transact or readException
            // throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isConnected() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            return 0 != _reply.readInt();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isReconnecting() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            return 0 != _reply.readInt();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getSessionId() throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            return _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getProtocolVersion() throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
