package unnamed;

import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.JagServiceBase;

import java.util.HashMap;

/**
 * Base of the services whose container is a MessageMicro (game, messaging, tournaments). Like
 * AuthorizedService: once the server lists the service and the user is logged in, the service sends
 * createBindMessage() and waits for getRequestType(); only after an OK reply is it ready.
 * Requests wait for their reply by its class, one waiter per class, for 15 s.
 */
public abstract class AppServiceHandler implements JagService, ServiceCallback {
    public static final String TAG = AppServiceHandler.class.getSimpleName();

    public final AppService service;
    public final int serviceId;
    public final String serviceName;
    /**
     * True while the service is authorized on the server; set through onConnectionStateChanged.
     */
    public boolean connected;
    public boolean started;
    public boolean loggedIn;
    public boolean authRequestRunning;
    private Object state;
    /**
     * One waiter per response class; all access synchronizes on the map.
     */
    private final HashMap<Class, Object[]> pendingRequests = new HashMap<Class, Object[]>();

    public AppServiceHandler(AppService service, int serviceId, String serviceName) {
        this.service = service;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        AuthManager authManager = service.getModule3();
        if (!authManager.listeners.contains(this)) {
            authManager.listeners.add(this);
        }
    }

    /** The binder handed to the UI, created once. */
    public abstract Object createSnapshot();

    public abstract MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException;

    /** The authorization request sent once the service is available. */
    public abstract MessageMicro createBindMessage();

    /** The class of the reply to createBindMessage. */
    public abstract Class getRequestType();

    public abstract boolean isActiveSession(MessageMicro response);

    /** True when the container carries the authorization reply. */
    public abstract boolean isRosterPush(MessageMicro message);

    /** The authorization reply inside the container. */
    public abstract MessageMicro getRosterPayload(MessageMicro message);

    /** True when the container tells that the authorization was dropped. */
    public abstract boolean isChatMessage(MessageMicro message);

    public abstract MessageMicro getPresencePayload(MessageMicro message);

    /** Handles a container that is not an authorization message; false when unhandled. */
    public boolean dispatchToQueue(MessageMicro message) {
        return false;
    }

    /** Called after an OK authorization reply, before the service counts as connected. */
    public void requestRoster(MessageMicro response) {
    }

    /** Called with the reply of a refused authorization (not on a timeout). */
    public void logPayload(MessageMicro response) {
    }

    /** Called with the payload of a dropped authorization. */
    public void logResult(MessageMicro payload) {
    }

    public void initService() {
    }

    public void deInitService() {
    }

    public void onServiceDestroy() {
    }

    /** Told true once the service is authorized, false when that ends. */
    public void onConnectionStateChanged(boolean connected) {
        this.connected = connected;
    }

    public final Object getValue() {
        if (state == null) {
            state = createSnapshot();
        }
        return state;
    }

    public final BaseApplication getBaseApplication() {
        return (BaseApplication) service.getApplication();
    }

    public final UserPropertyTracker getUserSession() {
        return getBaseApplication().getUserProfile();
    }

    public static void runTask(Runnable task) {
        new Thread(task).start();
    }

    @Override
    public final int getServiceId() {
        return serviceId;
    }

    @Override
    public final void onServiceAvailable() {
        if (!started) {
            started = true;
            initService();
            updateState();
        }
    }

    @Override
    public final void onServiceUnavailable() {
        if (started) {
            started = false;
            updateState();
            deInitService();
        }
    }

    @Override
    public final void onConnected() {
        loggedIn = true;
        updateState();
    }

    @Override
    public final void onDisconnected() {
        loggedIn = false;
        updateState();
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onDestroy() {
        onServiceDestroy();
    }

    /**
     * Starts the authorization once the service is listed and the user is logged in; drops the
     * connected state as soon as either goes away.
     */
    private synchronized void updateState() {
        if (started && loggedIn) {
            if (!connected && !authRequestRunning) {
                authRequestRunning = true;
                runTask(new Runnable() {
                    @Override
                    public void run() {
                        authorize();
                    }
                });
            }
        } else if (connected) {
            onConnectionStateChanged(false);
        }
    }

    final void authorize() {
        MessageMicro response = null;
        try {
            // not sendRequest: a service may close that to its own callers (MessagingService does)
            response = awaitReply(createBindMessage(), getRequestType());
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w(TAG, "Can't send service authorization request to " + serviceName, e);
        }
        boolean ok = isActiveSession(response);
        if (ok) {
            requestRoster(response);
        } else if (response != null) {
            logPayload(response);
        }
        synchronized (this) {
            authRequestRunning = false;
            ok = ok && started && loggedIn;
        }
        if (ok) {
            onConnectionStateChanged(true);
        }
    }

    @Override
    public final void handleMessage(CallParams payload) {
        try {
            MessageMicro message = parseMessage(ByteStringMicro.copyFrom(payload.toByteArray()));
            if (isRosterPush(message)) {
                handleSubMessage(getRosterPayload(message));
            } else if (isChatMessage(message)) {
                // The server dropped the authorization; the next available/login event starts a new
                // one.
                logResult(getPresencePayload(message));
                onConnectionStateChanged(false);
            } else if (!dispatchToQueue(message)) {
                Log.w(TAG, "Unhandled " + serviceName + " message: " + message);
            }
        } catch (InvalidProtocolBufferMicroException e) {
            Log.e(TAG, "Can't parse " + serviceName + " message", e);
        }
    }

    /** Hands a reply to the request waiting for its class, if any. */
    public final void handleSubMessage(MessageMicro message) {
        if (message == null) {
            return;
        }
        Object[] slot;
        synchronized (pendingRequests) {
            slot = pendingRequests.get(message.getClass());
        }
        if (slot != null) {
            synchronized (slot) {
                slot[0] = message;
                slot.notifyAll();
            }
        }
    }

    public boolean sendMessage(MessageMicro message) {
        boolean sent = service.moduleRegistry.dispatch(this, message.toByteArray());
        if (!sent) {
            Log.w(TAG, ">> can't send message to server: " + message);
        }
        return sent;
    }

    /**
     * Sends the message and waits up to 15 s for a reply of the given class; null on timeout or when
     * the send failed.
     */
    public MessageMicro sendRequest(MessageMicro message, Class responseType) throws JagServiceBase.ChannelBusyException {
        return awaitReply(message, responseType);
    }

    final MessageMicro awaitReply(MessageMicro message, Class responseType) throws JagServiceBase.ChannelBusyException {
        Object[] slot = new Object[1];
        synchronized (pendingRequests) {
            if (pendingRequests.containsKey(responseType)) {
                throw new JagServiceBase.ChannelBusyException(responseType);
            }
            pendingRequests.put(responseType, slot);
        }
        try {
            synchronized (slot) {
                if (sendMessage(message) && slot[0] == null) {
                    try {
                        slot.wait(15000L);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return (MessageMicro) slot[0];
            }
        } finally {
            synchronized (pendingRequests) {
                pendingRequests.remove(responseType);
            }
        }
    }
}
