package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract implementation of the JagService. Also implements some helper functions.
 * For each request response mechanism is provided. There are two ways to perform
 * request.<br>
 * <b>Synchronous</b> - {@link AbstractServiceClient#sendAndWait(ProtoMessage, Class)}<br>
 * <b>Asynchronous</b> - {@link AbstractServiceClient#registerListener(Class, ResponseListener)}
 * and {@link AbstractServiceClient#sendMessage(ProtoMessage)}
 *
 * Message receiving is done by implementing abstract {@link AbstractServiceClient#parseMessage(CallParams)}
 * or {@link AbstractServiceClient#handleMessage(ProtoMessage)}. Received message then
 * can be dispatched by {@link AbstractServiceClient#dispatchResponse(Class, ProtoMessage)}
 * or {@link AbstractServiceClient#dispatchToListener(ProtoMessage)}.
 *
 */

public abstract class AbstractServiceClient<K> implements JagService {
    /**
     * Tag shared by every subclass's log lines.
     */
    private static String logTag = AbstractServiceClient.class.getSimpleName();
    // only for logging
    private static long messageCounter = 0;

    public final AppService service;

    private final int serviceId;
    String serviceName;
    /**
     * Set by onServiceAvailable and cleared by onServiceUnavailable. Only isStarted reads it;
     * sendMessage does not consult it.
     */
    private boolean started = false;

    /**
     * Request listener pending list
     */
    private HashMap<Class<? extends MessageMicro>, ResponseListener<?>> pendingRequests = new HashMap<Class<? extends MessageMicro>, ResponseListener<?>>();

    /**
     * Constructs AbstractServiceClient.
     *
     * @param service
     *            owning application service
     * @param serviceId
     *            service ID
     * @param serviceName
     *            service name
     */
    public AbstractServiceClient(AppService service, int serviceId, String serviceName) {
        this.service = service;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
    }

    public final BaseApplication getBaseApplication() {
        return (BaseApplication) service.getApplication();
    }

    public final void trackEvent(String category, String action, String label, Long value) {
        getBaseApplication().trackEvent(category, action, label, value);
    }

    /**
     * Read from the user profile on each call, so it follows profile changes.
     */
    public final long getUserId() {
        return getBaseApplication().getUserProfile().userId;
    }

    @Override
    public final int getServiceId() {
        return serviceId;
    }

    @Override
    public void onServiceAvailable() {
        setStarted(true);
    }

    @Override
    public void onServiceUnavailable() {
        setStarted(false);
    }

    private void setStarted(boolean started) {
        if (this.started != started) {
            this.started = started;
        }
    }

    protected boolean isStarted() {
        return started;
    }

    /**
     * Built by createValue on the first call and cached, so later calls return the same object.
     */
    public final K getValue() {
        if (value == null) {
            value = createValue();
        }
        return value;
    }

    protected abstract K createValue();

    private K value;

    /**
     * Implements synchronous call pattern. Listener is registered for given
     * response class, then message is sent and finally we waits for response
     * with given timeout to occur. Simply call waits for completion and blocks
     * caller.<br>
     * Note: It is guaranted that only one message with given responseClass
     * can be waited for at once.
     *
     * @param <T>
     *            response class
     * @param msg
     *            message to send
     * @param responseClass
     *            message class instance of which we are waiting for
     * @return received and parsed response
     * @see {@link AbstractServiceClient#registerListener(Class, ResponseListener)}
     *      {@link AbstractServiceClient#sendMessage(ProtoMessage)}
     * @throws RequestFailedException
     *             If cannot retrieve needed response and fail.
     */
    @SuppressWarnings("unchecked")
    protected <T extends ProtoMessage> T sendAndWait(ProtoMessage msg, Class<T> responseClass) throws RequestFailedException {
        // result is both the slot SyncResponseCallback fills and the monitor it notifies on.
        Object[] result = new Object[1];
        SyncResponseCallback callback = null;
        try {
            callback = new SyncResponseCallback(result);
            // The listener is registered before sending, so a response that arrives at once still
            // finds it. Registration fails when another call is already waiting for the same
            // response class.
            boolean listenerAdded = registerListener(responseClass, callback);

            if (!listenerAdded) {
                throw new RequestFailedException(responseClass);
            }

            // The monitor is held from the send until wait releases it, so the callback's
            // notifyAll cannot run before this thread is waiting.
            synchronized (result) {
                boolean sentStatus = sendMessage(msg);

                if (sentStatus) {
                    try {
                        // Waits at most 15 s. An interrupt ends the wait early and is not
                        // rethrown.
                        result.wait(15000L);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }

                }
            }

            // null when the send failed, the wait timed out or the wait was interrupted.
            return (T) result[0];
        } finally {
            // Always removed, so the response class can be waited for again even after a timeout.
            if (callback != null) {
                unregisterListener(callback);
            }
        }
    }

    /**
     * Sends message to server and converts received response to this object.
     * Converting version of {@link AbstractServiceClient#sendAndWait(ProtoMessage, Class)}
     *
     * @param request
     *            message to send
     * @param <T>
     *            logical parameter type
     * @param responseClass
     *            response class to wait for
     * @param converter
     *            response {@link ResponseConverter}
     * @return converted response
     * @throws RequestFailedException
     *             If cannot retrieve needed response and fail.
     */
    @SuppressWarnings("unchecked")
    protected <T extends ProtoMessage, V> V sendAndConvert(
            ProtoMessage request,
            Class<T> responseClass,
            ResponseConverter<T, V> converter) throws RequestFailedException {
        Object[] result = new Object[1];
        // done lets exactly one of the callback or the timeout path below write result[0].
        AtomicBoolean done = new AtomicBoolean(false);
        AsyncResponseCallback callback = new AsyncResponseCallback(this,
                done, result, converter);
        boolean listenerAdded = registerListener(responseClass, callback);

        if (!listenerAdded) {
            throw new RequestFailedException(responseClass);
        }

        // true if the message was sent
        boolean status = false;

        try {
            synchronized (callback) {
                status = sendMessage(request);

                if (status) {
                    try {
                        // Up to 15 s, the same limit as sendAndWait.
                        callback.wait(15000L);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }

                // No response was converted in time, so the converter is called with null. Every
                // converter must accept null.
                if (!done.getAndSet(true)) {
                    result[0] = converter.convert(null);
                }

                return (V) result[0];
            }
        } finally {
            // Runs after the callback monitor is released, so pendingRequests is never taken while
            // that monitor is held here.
            unregisterListener(callback);
        }
    }

    /**
     * Register message waiting. Desired listener should listen for given
     * message object once.
     *
     * @param responseClass
     *            request
     * @param listener
     *            request response
     * @return <code>true</code> if new request successfully registered
     */
    private boolean registerListener(Class<? extends ProtoMessage> responseClass,
            ResponseListener<?> listener) {
        // One listener per response class. A second registration for the same class is refused,
        // not queued.
        synchronized (pendingRequests) {
            if (pendingRequests.containsKey(responseClass)) {
                return false;
            }
            pendingRequests.put(responseClass, listener);
            return true;
        }
    }

    /**
     * Remove message listening.
     *
     * @param listener
     *            listener
     * @return <code>true</code> if found/removed
     */
    protected final boolean unregisterListener(ResponseListener<?> listener) {
        synchronized (pendingRequests) {
            // Removes the first mapping whose value equals the listener. Returns false when it was
            // already dispatched or removed.
            return pendingRequests.values().remove(listener);
        }
    }

    /**
     * Implement this method to parse messages arriving to this service.
     *
     * @param callParams
     *            service payload
     * @return parsed message
     */
    protected abstract ProtoMessage parseMessage(CallParams callParams);

    /**
     * Dispatches response message to registered listener
     *
     * @param responseClassToDispatch
     *            response class (key)
     * @param msg
     *            response message (value)
     * @param <T>
     *            logical parameter type
     * @return <code>true</code> if dispatched to subscriber
     */
    @SuppressWarnings("unchecked")
    public final <T extends MessageMicro> boolean dispatchResponse(
            Class<? extends MessageMicro> responseClassToDispatch,
            T msg) {
        synchronized (pendingRequests) {
            ResponseListener listener;
            // Removing makes the listener one-shot. It runs while pendingRequests is locked, so
            // registrations from other threads wait until it returns.
            listener = pendingRequests.remove(responseClassToDispatch);

            if (listener != null) {
                listener.onResponse(msg);
            }

            return listener != null;
        }
    }

    /**
     * Dispatches message to listener.
     *
     * @param msg which notifies listener
     */
    @SuppressWarnings("unchecked")
    public final <T extends MessageMicro> void dispatchToListener(T msg) {
        synchronized (pendingRequests) {
            ResponseListener listener;
            // Matched by the exact runtime class of msg, so a subclass instance misses a listener
            // registered for its parent. The listener stays registered.
            listener = pendingRequests.get(msg.getClass());

            if (listener != null) {
                listener.onResponse(msg);
            }
        }
    }

    @Override
    public void onDestroy() {}

    @Override
    public final void handleMessage(CallParams payload) {
        // Messages that handleMessage declines are only logged, never thrown.
        ProtoMessage callResult = parseMessage(payload);

        if (!handleMessage(callResult)) {
            String callResultDump = IntentFactory.toDebugString(callResult);
            Log.w(logTag, "Unhandled " + serviceName + " message: " + callResultDump);
        }
    }

    /**
     * Handles nothing by default. Subclasses return true for the messages they consume.
     */
    protected boolean handleMessage(ProtoMessage message) {
        return false;
    }

    /**
     * Sends message to server
     *
     * @param message
     *            sent proto message
     * @return result of send
     */
    protected boolean sendMessage(ProtoMessage message) {
        // The counter is shared by all clients and only numbers log lines.
        long msgNum = messageCounter++;
        // Only the message type is handed to the module registry. false means the send was
        // refused.
        boolean ok = service.moduleRegistry.dispatch(this, message.toByteArray());
        if (!ok) {
            Log.w(logTag, ">> can't send message #" + msgNum + " to server:\n" + IntentFactory.toDebugString(message));
        }
        return ok;
    }

    public static void runInThread(Runnable target) {
        // Starts a new, unpooled thread on every call.
        new Thread(target).start();
    }
}
