package com.renlano.client.android.services;

import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.protobuf.micro.MessageMicro;

import unnamed.CallParams;
import unnamed.ConnectionManager;
import unnamed.IntentFactory;
import unnamed.Payload;
import unnamed.ServiceLifecycle;
import unnamed.SocketConnection;
import unnamed.Transport;
import unnamed.TypedValueMessage;
import unnamed.UserPropertyTracker;

/**
 * Base class for services that talk to the server over a channel.
 */
public abstract class JagServiceBase<K> implements ServiceLifecycle {
    /**
     * Here it only numbers messages in the send-failure log.
     */
    public static long messageCounter = 0;

    /**
     * Thrown when another caller is already waiting for the same response class. The message is
     * that class.
     */
    public static class ChannelBusyException extends Exception {
        private static final long serialVersionUID = 1L;
        public ChannelBusyException(Class<? extends MessageMicro> c) {
            super(c.toString());
        }
    }

    public final AppService service;
    /**
     * Channel id that this service uses to communicate with the server
     */
    public final int channelId;
    public String serviceName;
    public K cachedValue;
    public boolean started = false;

    public interface ResponseCallback<T> {
        void onResult(T serviceMessage);
    }

    /**
     * Keyed by response class, so each service has at most one waiter per response type. All
     * access synchronizes on this map.
     */
    public HashMap<Class<? extends MessageMicro>, ResponseCallback<?>> pendingCallbacks =
            new HashMap<Class<? extends MessageMicro>, ResponseCallback<?>>();

    public JagServiceBase(AppService service, int channelId, String serviceName) {
        this.service = service;
        this.channelId = channelId;
        this.serviceName = serviceName;
    }

    @Override
    public void onInit() {
    }

    /**
     * Only flips the flag; starting and stopping do no other work here.
     */
    @Override
    public void onStart() {
        if (!started) {
            this.started = true;
        }
    }

    @Override
    public void onStop() {
        if (started) {
            this.started = false;
        }
    }

    @Override
    public void onDestroy() {
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Created lazily. If createCachedValue returns null, creation is attempted again on every
     * call.
     */
    public final K getCachedValue() {
        if (cachedValue == null) {
            cachedValue = createCachedValue();
        }
        return cachedValue;
    }

    public final long getServerLatency() {
        return getSettings().serverLatency;
    }

    public final BaseApplication getApplication() {
        return (BaseApplication) service.getApplication();
    }

    public abstract K createCachedValue();

    /**
     * Unhandled messages are logged and dropped. Exceptions from parsing or handling propagate to
     * the caller.
     */
    @Override
    public final void onMessage(Payload payload) throws Exception {
        MessageMicro response = parseMessage(payload);
        if (!handleResponse(response)) {
            Log.w("JagServiceBase", "Unhandled " + serviceName + " message: " + IntentFactory.toDebugString(response));
        }
    }

    public abstract MessageMicro parseMessage(Payload envelope) throws Exception;

    /**
     * Method called to handle and dispatch each message from the server. Must be
     * overriden in subclasses.
     * @param response message to handle from server.
     * @return <b>true</b> if message was handled and <b>false</b> otherwise.
     * @throws Exception if handling procedure fails
     */
    public abstract boolean handleResponse(MessageMicro response) throws Exception;

    /**
     * Dispatch message to registered callback
     * @param serviceMessage received message from server
     */
    @SuppressWarnings("unchecked")
    public final <T extends MessageMicro> void dispatchMessage(T serviceMessage) {
        // The lookup uses the exact runtime class. The callback runs while the map lock is held,
        // so it must not wait on a thread that needs the map.
        synchronized (pendingCallbacks) {
            ResponseCallback<T> callback = (ResponseCallback<T>) pendingCallbacks.get(serviceMessage.getClass());
            if (callback != null)
                callback.onResult(serviceMessage);
        }
    }

    public final UserPropertyTracker getSettings() {
        return getApplication().getUserProfile();
    }

    public final void unregisterCallback(ResponseCallback<?> callback) {
        synchronized (pendingCallbacks) {
            // Removes every entry mapped to this callback, whichever class key it sits under.
            pendingCallbacks.values().remove(callback);
        }
    }

    /**
     * Sends message to server and wait for synchronous answer.
     * 
     * @param msg message to send to server
     * @param waitingClass class that we are waiting for as response.
     * @return response
     * @throws ChannelBusyException if we couldn't register response callback
     *         for <code>waitingClass</code> cause it's already registered.
     */
    @SuppressWarnings("unchecked")
    public <T extends MessageMicro> T sendAndWait(MessageMicro msg,
            Class<T> waitingClass) throws ChannelBusyException
    {
        // 15000 ms, that is 15 seconds.
        final int timeout = 15000;
        final Object results[] = new Object[1];
        SyncResponseCallback callback = new SyncResponseCallback(results);
        try {
            boolean pendingAdded;
            // The callback is registered before sending, so a fast response cannot arrive before
            // it exists.
            synchronized (pendingCallbacks) {
                if (!pendingCallbacks.containsKey(waitingClass)) {
                    pendingCallbacks.put(waitingClass, callback);
                    pendingAdded = true;
                } else {
                    pendingAdded = false;
                }
            }
            if (!pendingAdded) {
                throw new ChannelBusyException(waitingClass);
            }
            // The results lock is held across send and wait. The reply's notifyAll needs this
            // lock, so it cannot fire before wait() releases it.
            synchronized (results) {
                if (sendMessage(msg)) {
                    try {
                        // An interrupt or the timeout ends the wait with results[0] still null.
                        results.wait(timeout);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Null after a timeout, an interrupt or a failed send.
            return (T) results[0];
        } finally {
            // Unregisters on every exit path, including the busy exception, so the response class
            // is free for the next caller.
            unregisterCallback(callback);
        }
    }

    public boolean sendMessage(MessageMicro msg) {
        long requestId = messageCounter++;
        byte[] data = msg.toByteArray();
        // wrap the message into an envelope addressed to this service's channel
        TypedValueMessage envelope = new TypedValueMessage();
        boolean result = true;
        envelope.hasValue = true;
        envelope.value = channelId;
        envelope.hasPayload = true;
        envelope.payload = CallParams.wrap(data);
        ConnectionManager connectionManager = (ConnectionManager) service.connectionManager;
        // A missing connection manager, connection or session counts as a failed send rather than
        // an exception.
        if (connectionManager != null) {
            SocketConnection connection = connectionManager.connection;
            if (connection != null) {
                Transport session = connection.transport;
                if (session != null) {
                    try {
                        session.send(envelope.toByteArray());
                    } catch (IllegalStateException e) {
                        // For IllegalStateException only its cause is logged.
                        Log.d("AppService", "Can't send message to server", e.getCause());
                        result = false;
                    } catch (Exception e) {
                        Log.d("AppService", "Can't send message to server", e);
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        if (!result) {
            Log.w("JagServiceBase", ">> can't send message #" + requestId +
                    " to server:\n" + IntentFactory.toDebugString(msg));
        }
        return result;
    }

    /**
     * Converts received message to result object. Used in
     * <code>sendAndWaitResult</code> method.
     */
    public interface ResultConverter<T, V> {
        /**
         * Convert <code>message</code> to object of type <code>V</code>
         * @return converted object of type <code>V</code>
         */
        V convert(T message);
    }

    /**
     * Sends message to server, waits for response message of type
     * <code>waitingMessageClass</code> and converts it to the object of type
     * <code>V</code>.
     * 
     * @param message message to send
     * @param waitingMessageClass class of message that we are waiting for
     * @param converter is the implementation of {@link ResultConverter} that is
     *        used to convert received from controller message to object of type
     *        <code>V</code>. It gets <code>null</code> if no response came.
     * @return converted object from received message
     * @throws ChannelBusyException is fired if another message of type
     *         <code>waitingMessageClass</code> waits in another thread for
     *         complete.
     */
    @SuppressWarnings("unchecked")
    public <T extends MessageMicro, V> V sendAndWaitResult(
            MessageMicro message, Class<T> waitingMessageClass,
            ResultConverter<T, V> converter) throws ChannelBusyException
    {
        // Unlike sendAndWait, the converter always runs exactly once. It runs on the receiving
        // thread with the response, or on this thread with null when no response came in time.
        boolean pendingAdded = false;
        final int timeout = 15000;
        final Object results[] = new Object[1];
        final AtomicBoolean called = new AtomicBoolean(false);
        ConvertingResponseCallback callback = null;
        callback = new ConvertingResponseCallback(this, called, results, converter);
        synchronized (pendingCallbacks) {
            if (!pendingCallbacks.containsKey(waitingMessageClass)) {
                pendingCallbacks.put(waitingMessageClass, callback);
                pendingAdded = true;
            }
        }
        if (pendingAdded) {
            try {
                // onResult synchronizes on the same callback, so a reply cannot notify before
                // wait() starts.
                synchronized (callback) {
                    if (sendMessage(message)) {
                        try {
                            callback.wait(timeout);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    // called is shared with the callback. Whichever side claims it first produces
                    // the result, and the other side then does nothing.
                    if (!called.getAndSet(true)) {
                        results[0] = converter.convert(null);
                    }
                    return (V) results[0];
                }
            } finally {
                // onResult also unregisters itself. Removing it twice has no further effect.
                unregisterCallback(callback);
            }
        } else {
            throw new ChannelBusyException(waitingMessageClass);
        }
    }

    /**
     * Starts a new, unmanaged thread for every call.
     */
    public static void runInBackground(Runnable r) {
        new Thread(r).start();
    }

    /**
     * Log event through the application
     * @param category event's category
     * @param action event's action
     * @param label event's label
     * @param value event's value
     */
    public final void logEvent(String category, String action, String label, Long value) {
        getApplication().trackEvent(category, action, label, value);
    }
}
