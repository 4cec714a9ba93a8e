/*
 * Keeps one socket connection to the server and its login state, guarded by connectionMutex, and
 * drives automatic reconnection. connect stores a configuration, resetting everything through
 * isConnected when it changes, and opens a SocketConnection through ensureConnected;
 * isReconnecting then logs in through getModule3 and loads services through getModule1.
 * dropConnection, setAuthenticated and setReconnecting keep BaseApplication's isInitialized,
 * isReconnect, isReconnectPaused and isReconnectPending flags in step with this object. Starting a
 * reconnect posts a ReconnectStarter on the service handler, and stopping one cancels an
 * unfinished reconnectTask.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public class ConnectionManager extends ClientConnectionStub {
    public static final String TAG = ConnectionManager.class.getSimpleName();
    public AppService service;
    BaseApplication application;
    public SocketConnection connection;
    private IConnectionConfiguration connectionConfiguration;
    private boolean authenticated;
    /**
     * True once a login has succeeded since the last reset in isConnected; reconnect2 starts an
     * unforced reconnect only when it is set.
     */
    private boolean wasAuthenticated;
    private boolean reconnecting;
    long lastReconnectTime;
    int nextReconnectDelay;
    long autoReconnectDuration;
    /**
     * scheduleReconnect posts nothing while this task exists and has not finished.
     */
    LoginTask2 reconnectTask = null;
    private boolean reconnectPaused = false;
    /**
     * State changes below synchronize on this object. Java monitors are reentrant, so nested calls
     * such as connect, then isConnected, then dropConnection, then setAuthenticated take it again
     * without blocking.
     */
    public Object connectionMutex = new Object();

    public ConnectionManager(AppService appService) {
        service = appService;
        application = (BaseApplication) appService.getApplication();
        // Both values are read from integer resources when the manager is built, and nothing in
        // this class changes them afterwards.
        nextReconnectDelay = application.getResources().getInteger(R.integer.next_reconnect_delay);
        autoReconnectDuration = application.getResources().getInteger(R.integer.auto_reconnect_duration);
    }

    @Override
    public final boolean connect(IConnectionConfiguration configuration) throws android.os.RemoteException {
        synchronized (connectionMutex) {
            // When AppUtils.objectsEqual reports a different configuration, isConnected first
            // tears down the socket and login, so the new settings never reuse the old session. An
            // equal configuration keeps a live connection.
            if (!AppUtils.objectsEqual(connectionConfiguration, configuration)) {
                isConnected();
                connectionConfiguration = configuration;
            }
            return ensureConnected();
        }
    }

    /**
     * Returns false when no network is available or opening the socket throws. Returns true when a
     * connected socket already exists or a new one opened. It also returns true when the network
     * is up but no configuration is stored yet, and in that case no socket is made.
     */
    private boolean ensureConnected() {
        boolean result = false;
        synchronized (connectionMutex) {
            if (IntentFactory.isNetworkAvailable(this.application)) {
                if (this.connectionConfiguration != null) {
                    if (this.connection != null) {
                        if (this.connection.connected) {
                            Log.d(TAG, "connection is alive (we're already connected)");
                            return true;
                        }
                        Log.d(TAG, "dropping current not alive connection");
                        // A stale SocketConnection is released, and its login state cleared,
                        // before a replacement is built.
                        dropConnection();
                    }
                    Log.d(TAG, "creating new connection");
                    try {
                        this.connection = new SocketConnection(this.connectionConfiguration, this.service);
                        this.connection.connect();
                    } catch (Exception e) {
                        // A failed connect leaves connection null and authenticated false, and
                        // returns false because result has not been set yet.
                        dropConnection();
                        return result;
                    }
                }
                result = true;
            }
            return result;
        }
    }

    /**
     * disconnectTransport runs before the reference is cleared. setAuthenticated(false) also
     * resets application.isInitialized.
     */
    private void dropConnection() {
        synchronized (connectionMutex) {
            if (connection != null) {
                connection.disconnectTransport();
            }
            setAuthenticated(false);
            connection = null;
        }
    }

    /**
     * Resets the session: it forgets any past login, stops and cancels reconnecting, drops the
     * socket and returns true. connect calls it when the configuration changes.
     */
    @Override
    public final boolean isConnected() {
        synchronized (connectionMutex) {
            wasAuthenticated = false;
            setReconnecting(false);
            dropConnection();
            return true;
        }
    }

    /**
     * Logs in when not yet authenticated. A successful getModule3().login marks the session
     * authenticated, and then getModule1().refreshServices must also succeed, or the connection is
     * dropped again. Only when both succeed is the app marked initialized and reconnecting
     * stopped. An already authenticated session returns true with no calls; a failed login returns
     * false and leaves the socket in place.
     */
    @Override
    public final boolean isReconnecting() {
        synchronized (connectionMutex) {
            boolean result = true;
            if (!this.authenticated) {
                result &= this.service.getModule3().login(this.connectionConfiguration);
                if (result) {
                    Log.d(TAG, "login success, now we have authenticated connection");
                    setAuthenticated(true);

                    Log.d(TAG, "requesting the available services list");
                    result &= this.service.getModule1().refreshServices();
                    if (result) {
                        Log.d(TAG, "we're now connected");
                        this.application.isInitialized = true;
                        setReconnecting(false);
                    } else {
                        Log.e(TAG, "can't receive the list of available services - dropping the connection");
                        dropConnection();
                    }
                } else {
                    Log.d(TAG, "login failed");
                }
            }
            return result;
        }
    }

    /**
     * Authenticating sets wasAuthenticated, which reconnect2 depends on. De-authenticating clears
     * application.isInitialized but leaves wasAuthenticated set, so a later reconnect2 can still
     * resume.
     */
    public final void setAuthenticated(boolean isAuthenticated) {
        synchronized (connectionMutex) {
            Log.d(TAG, "isAuthenticated = " + isAuthenticated);
            this.authenticated = isAuthenticated;
            if (!isAuthenticated) {
                this.application.isInitialized = false;
            } else {
                this.wasAuthenticated = true;
            }
        }
    }

    private void setReconnecting(boolean isReconnecting) {
        synchronized (connectionMutex) {
            // The body runs on a real change, or on any call while paused, so a paused reconnect
            // can be restarted or stopped with the same value and is unpaused below.
            if ((this.reconnecting != isReconnecting) || this.reconnectPaused) {
                this.reconnecting = isReconnecting;
                if (this.application.isReconnect != isReconnecting) {
                    this.application.isReconnect = isReconnecting;
                    Log.d(BaseApplication.TAG, "setIsReconnect(" + isReconnecting + ") isReconnectPending="
                            + this.application.isReconnectPending + " isInForeground()="
                            + this.application.isAppInForeground());
                    // apply now when in foreground, otherwise leave it pending
                    if (this.application.isAppInForeground()) {
                        this.application.isReconnectPending = false;
                        this.application.updateReconnectActivityVisibility();
                    } else {
                        this.application.isReconnectPending = true;
                    }
                }
                if (this.reconnectPaused) {
                    setReconnectPaused(false);
                }
                Log.d(TAG, "setReconnecting(" + isReconnecting + ")");
                // Starting records the time and posts a ReconnectStarter with no delay. Stopping
                // cancels an unfinished reconnect task, interrupting it if it is running, and
                // forgets it so a later scheduleReconnect can post again.
                if (isReconnecting) {
                    this.lastReconnectTime = System.currentTimeMillis();
                    scheduleReconnect(0);
                } else if ((this.reconnectTask != null)
                        && (this.reconnectTask.getStatus() != AsyncTask.Status.FINISHED)) {
                    Log.d(TAG, "canceling reconnect task");
                    if (!this.reconnectTask.isCancelled()) {
                        try {
                            // An exception from cancel is swallowed so the task reference is still
                            // cleared.
                            this.reconnectTask.cancel(true);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    this.reconnectTask = null;
                }
            }
        }
    }

    /**
     * Acts only on a change. It mirrors the value to application.isReconnectPaused and, like
     * setReconnecting, refreshes the reconnect UI at once in the foreground or marks it pending in
     * the background. It does not take connectionMutex itself; setReconnecting calls it while
     * holding the mutex.
     */
    public final void setReconnectPaused(boolean isPaused) {
        if (this.reconnectPaused != isPaused) {
            this.reconnectPaused = isPaused;
            Log.d(BaseApplication.TAG, "setReconnectPaused()isPaused=" + isPaused + " isReconnectPending="
                    + this.application.isReconnectPending + " isInForeground()="
                    + this.application.isAppInForeground());
            if (this.application.isReconnectPaused != isPaused) {
                this.application.isReconnectPaused = isPaused;
                if (this.application.isAppInForeground()) {
                    this.application.isReconnectPending = false;
                    this.application.updateReconnectActivityVisibility();
                } else {
                    this.application.isReconnectPending = true;
                }
            }
        }
    }

    /**
     * Posts a ReconnectStarter for this manager on the service handler after delay milliseconds,
     * unless a reconnect task is still pending or running; a FINISHED task counts as none.
     */
    final void scheduleReconnect(long delay) {
        if ((this.reconnectTask == null)
                || (this.reconnectTask.getStatus() == AsyncTask.Status.FINISHED)) {
            this.service.handler.postDelayed(new ReconnectStarter(this), delay);
        }
    }

    /**
     * Does nothing while a reconnect is active and not paused. Otherwise forceDisconnect drops the
     * socket first, and a reconnect starts only when the session is unauthenticated, a
     * configuration is stored, and either a past login succeeded or force was set. Example: on a
     * fresh manager that never logged in, a call with false does nothing, while a call with true
     * drops the socket and starts reconnecting.
     */
    public final void reconnect2(boolean forceDisconnect) {
        Log.d(TAG, "reconnect()force=" + forceDisconnect);
        synchronized (connectionMutex) {
            Log.d(TAG, "reconnect()got connectionMutex; isReconnecting=" + reconnecting);
            if (!reconnecting || reconnectPaused) {
                if (forceDisconnect) {
                    Log.d(TAG, "reconnect()dropping connection");
                    dropConnection();
                }
                Log.d(TAG, "reconnect()isAuthenticated=" + authenticated);
                if (!authenticated) {
                    Log.d(TAG, "reconnect()connectionConfiguration=" + connectionConfiguration);
                    if (null != connectionConfiguration) {
                        Log.d(TAG, "reconnect()wasAuthenticated=" + wasAuthenticated);
                        if (wasAuthenticated || forceDisconnect) {
                            setReconnecting(true);
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * Returns the login module's authError field unchanged.
     */
    @Override
    public final String getSessionId() {
        return this.service.getModule3().authError;
    }

    /**
     * Returns the number of the login module's last AuthStatus, or 0 before any result exists.
     */
    @Override
    public final int getProtocolVersion() {
        AuthStatus authResult = service.getModule3().authResult;
        return authResult != null ? authResult.getNumber() : 0;
    }
}
