package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

/**
 * Gen-B service module over a protobuf-micro channel: the binder clients get is created once by
 * createCallback (getValue), incoming messages go to handleMessage, and the module is active while
 * the service is available, the user is logged in and the module is enabled.
 */
public abstract class ProtoServiceBase extends ServiceChannelHandler {
    private Object value;
    private final Object valueLock = new Object();
    private boolean active;

    public ProtoServiceBase(AppService appService, int channelId, String name, boolean requiresAuth) {
        super(appService, channelId, name, requiresAuth);
    }

    public abstract Object createCallback();

    public abstract boolean handleMessage(MessageMicro message);

    public boolean isEnabled() {
        return true;
    }

    /** Told when the module becomes active or inactive. */
    public void setActive(boolean active) {
    }

    /**
     * The module's binder, created on first use. Its own lock: the module's monitor is held by its
     * synchronized requests while they wait for the server, and the screens ask for the binder on
     * the main thread.
     */
    public final Object getValue() {
        synchronized (valueLock) {
            if (value == null) {
                value = createCallback();
            }
            return value;
        }
    }

    public final UserPropertyTracker getUserProfile() {
        return getApp().getUserProfile();
    }

    /** Sends the request and hands the reply of the given class (null on timeout) to the converter. */
    public Object handleResponse(MessageMicro request, Class cls, ResponseConverter converter)
            throws JagServiceBase.ChannelBusyException {
        return converter.convert(sendRequest(request, cls));
    }

    @Override
    public final boolean onMessage(MessageMicro message) {
        return handleMessage(message);
    }

    private void updateActive() {
        boolean now = available && userAuthenticated && isEnabled();
        if (now != active) {
            active = now;
            setActive(now);
        }
    }

    @Override
    public void onServiceAvailable() {
        super.onServiceAvailable();
        updateActive();
    }

    @Override
    public void onServiceUnavailable() {
        super.onServiceUnavailable();
        updateActive();
    }

    @Override
    public void onConnected() {
        super.onConnected();
        updateActive();
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        updateActive();
    }
}
