package unnamed;

import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.JagServiceBase;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of a module whose messages are protobuf-micro containers on one channel (the service id).
 * Each payload is parsed with parseMessage and handed to onMessage; sendRequest sends a container
 * and waits up to 15 s for the reply of a given class, which the subclass passes to
 * deliverResponse. A module that requires auth is told by AuthManager through ServiceCallback.
 */
public abstract class ServiceChannelHandler implements JagService, ServiceCallback {
    private static final long TIMEOUT = 15000;

    public final AppService appService;
    public final int channelId;
    public final String name;
    public boolean available;
    public boolean userAuthenticated;
    /** Reply class -> one-element slot of the thread waiting for it. */
    private final HashMap<Class<?>, Object[]> waiters = new HashMap<Class<?>, Object[]>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ServiceChannelHandler(AppService appService, int channelId, String name, boolean requiresAuth) {
        this.appService = appService;
        this.channelId = channelId;
        this.name = name;
        if (requiresAuth) {
            AuthManager authManager = appService.getModule3();
            if (!authManager.listeners.contains(this)) {
                authManager.listeners.add(this);
            }
        }
    }

    public abstract MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException;

    /** Returns false when the message carries nothing this module handles. */
    public abstract boolean onMessage(MessageMicro message);

    public Object getSessionData() {
        return null;
    }

    /** True when messages are handled on the module's own thread rather than the reader's. */
    public boolean isAsync() {
        return false;
    }

    public final BaseApplication getApp() {
        return (BaseApplication) appService.getApplication();
    }

    public final void postTask(Runnable task) {
        executor.execute(task);
    }

    /**
     * Sends the request and waits for the reply of responseClass; null after 15 s, a failed send
     * or an interrupt.
     */
    public MessageMicro sendRequest(MessageMicro request, Class responseClass)
            throws JagServiceBase.ChannelBusyException {
        Object[] slot = new Object[1];
        synchronized (waiters) {
            if (waiters.containsKey(responseClass)) {
                throw new JagServiceBase.ChannelBusyException(responseClass);
            }
            waiters.put(responseClass, slot);
        }
        try {
            synchronized (slot) {
                if (sendMessage(request)) {
                    long end = System.currentTimeMillis() + TIMEOUT;
                    long left;
                    while (slot[0] == null && (left = end - System.currentTimeMillis()) > 0) {
                        slot.wait(left);
                    }
                }
            }
        } catch (InterruptedException e) {
            // the reply, if any, is dropped
            Thread.currentThread().interrupt();
        } finally {
            synchronized (waiters) {
                waiters.remove(responseClass);
            }
        }
        return (MessageMicro) slot[0];
    }

    public final boolean sendMessage(MessageMicro message) {
        return appService.moduleRegistry.dispatch(this, message.toByteArray());
    }

    /** Hands a reply to the thread waiting for its class; without one it is dropped. */
    public final void deliverResponse(MessageMicro response) {
        Object[] slot;
        synchronized (waiters) {
            slot = waiters.get(response.getClass());
        }
        if (slot != null) {
            synchronized (slot) {
                slot[0] = response;
                slot.notifyAll();
            }
        }
    }

    public final void logEvent(String event, String... params) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            sb.append(' ').append(params[i]).append('=').append(params[i + 1]);
        }
        Log.d(name, sb.toString());
    }

    @Override
    public final void handleMessage(CallParams payload) {
        final MessageMicro message;
        try {
            message = parseMessage(ByteStringMicro.copyFrom(payload.toByteArray()));
        } catch (InvalidProtocolBufferMicroException e) {
            Log.w(name, "can't parse message", e);
            return;
        }
        Runnable handle = new Runnable() {
            public void run() {
                if (!onMessage(message)) {
                    Log.w(name, "unhandled message " + message);
                }
            }
        };
        if (isAsync()) {
            postTask(handle);
        } else {
            handle.run();
        }
    }

    @Override
    public final int getServiceId() {
        return channelId;
    }

    @Override
    public void onServiceAvailable() {
        available = true;
    }

    @Override
    public void onServiceUnavailable() {
        available = false;
    }

    @Override
    public void onConnected() {
        userAuthenticated = true;
    }

    @Override
    public void onDisconnected() {
        userAuthenticated = false;
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
    }

    @Override
    public String toString() {
        return name;
    }
}
