/*
 * Owns the TCP socket to the server and the Transport that runs over it. connect tries the
 * configured servers in order and keeps the first that accepts. close tears down the socket and
 * streams once; if a connection existed, it marks the session unauthenticated and pauses the
 * module registry. Transport callbacks route received frames into the module registry, and I/O
 * errors or idleness stop the transport. After close the instance cannot connect again.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;

public class SocketConnection implements TransportCallbacks, TransportConnection {

    private static final String TAG = SocketConnection.class.getSimpleName();

    private Socket                socket;
    private InputStream           inputStream;
    private OutputStream          outputStream;
    private AppService            service;

    /**
     * Guards the socket, streams and closed flag between connect and close; connect also holds the
     * instance monitor.
     */
    private Object                lock                = new Object();

    public boolean                connected;

    /**
     * Created anew on each successful connect and null before the first one.
     */
    public Transport              transport;
    private boolean               closed              = false;

    private IConnectionConfiguration configuration;

    public SocketConnection(IConnectionConfiguration configuration, AppService service) {
        this.configuration = configuration;
        this.service = service;
    }

    public final synchronized void connect() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("Connection is closed");
            }

            List<Uri> servers = configuration.getServers();
            Exception connectionException = null;
            // An empty server list fails at once and marks the connection down.
            if (servers.isEmpty()) {
                connected = false;
                throw new RuntimeException("Connection servers not defined");
            }

            Uri connectedTo = null;
            // The first server that opens wins; a failure moves on to the next. Example: with
            // servers A and B where A refuses, the socket ends up on B and A's error is cleared.
            for (Uri server : servers) {
                Log.d(TAG, "connecting to server: " + server.getHost() + ":" + server.getPort());
                try {
                    socket = new Socket(server.getHost(), server.getPort());
                    inputStream = socket.getInputStream();
                    outputStream = socket.getOutputStream();
                    connectedTo = server;
                    connectionException = null;
                    break;
                } catch (Exception e) {
                    connectionException = e;
                }
            }

            BaseApplication app = (BaseApplication) service.getApplication();
            if (connectedTo != null) {
                connected = true;
                transport = new Transport(this, this);
                transport.pingTimeout = 20000;
                transport.idleTimeout = 60000;
                // Tracks the address that accepted, with value 1.
                app.trackEvent("connect", "success", connectedTo.toString(), 1l);
                Log.d(TAG, "Connection success");
            } else {
                connected = false;
                Log.e(TAG, "Connection error: " + connectionException, connectionException);
                // Only I/O failures are tracked, with value 0; other errors are just logged before
                // being rethrown.
                if (connectionException instanceof IOException) {
                    app.trackEvent("connect",
                            "failed",
                            connectionException.toString(),
                            0l);
                }
                // Rethrows the error from the last server tried as is, even if checked; the
                // RuntimeException return type only lets this throw statement compile.
                throw sneakyThrow(connectionException);
            }
        }
    }

    // rethrows the last connection error unchanged, even when it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final void close() {
        synchronized (lock) {
            // Makes close run once and permanently: later connect calls throw
            // IllegalStateException.
            if (!closed) {
                closed = true;
                if (socket != null) {
                    try {
                        // Each resource is closed in its own try so a failure on one still closes
                        // the rest.
                        socket.close();
                    } catch (Throwable e) {
                        Log.e(TAG, "Error closing socket connection", e);
                        e.printStackTrace();
                    }
                    socket = null;
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable e) {
                        Log.e(TAG, "Error closing input stream", e);
                        e.printStackTrace();
                    }
                    inputStream = null;
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable e) {
                        Log.e(TAG, "Error closing output stream", e);
                        e.printStackTrace();
                    }
                    outputStream = null;
                }
                // Only a connection that was up reports its loss: under the connection manager's
                // mutex the session is marked unauthenticated and the module registry is paused.
                if (connected) {
                    connected = false;
                    ConnectionManager connectionManager =
                            (ConnectionManager) service.connectionManager;
                    synchronized (connectionManager.connectionMutex) {
                        connectionManager.setAuthenticated(false);
                        connectionManager.service.moduleRegistry.pause();
                    }
                }
            }
        }
    }

    @Override
    public final InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public final OutputStream getOutputStream() {
        return outputStream;
    }

    @Override
    public final boolean isConnected() {
        return connected;
    }

    @Override
    public final synchronized void onException(Exception exception) {
        // I/O and illegal-state errors stop the transport; any other exception is only logged and
        // the connection stays up.
        if (exception instanceof IOException || exception instanceof IllegalStateException) {
            Log.e(TAG, "Kill connection !!!!!!!!!!!!", exception);
            disconnectTransport();
        } else {
            Log.e(TAG, "connection.exceptionCaught", exception);
        }
    }

    public final void disconnectTransport() {
        if (transport != null) {
            try {
                // Errors while stopping are ignored, and the transport field keeps its value.
                transport.stop();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void send(byte[] data) throws ProtocolException {
        // Received data reaches the module registry only while connected and is dropped otherwise.
        // A ProtocolException from parsing propagates to the transport.
        if (connected) {
            service.moduleRegistry.parse(data);
        }
    }

    @Override
    public final void onTransportIdle(Transport idleTransport) {
        Log.d(TAG, "transportIdle {arg=" + idleTransport + "}");
        // An idle transport is stopped the same way as after an I/O error.
        disconnectTransport();
    }

    @Override
    public final void onLog(String message) {
        Log.d(TAG, message);
    }
}
