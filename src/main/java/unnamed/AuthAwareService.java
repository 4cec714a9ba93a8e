/*
 * Tracks whether a service client may be used by combining connection availability, its started
 * state, the subclass's own readiness and, when auth is required, the auth manager's connected
 * state. Each callback from the service layer or the auth manager updates its input and then calls
 * updateReady. That method recomputes the flag and calls onReadyChanged only when the value
 * actually changes.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;

public abstract class AuthAwareService<K> extends AbstractServiceClient<K> implements
        ServiceCallback {

    static {
        AuthAwareService.class.getSimpleName();
    }

    public boolean             ready              = false;

    // auth PARAMS
    private final boolean      requiresAuth;
    private boolean            authorized         = false;

    public AuthAwareService(AppService service,
            int serviceId,
            String serviceName,
            boolean requiresAuth) {
        super(service, serviceId, serviceName);
        this.requiresAuth = requiresAuth;
        // Only services that need auth are registered with the auth manager; the contains check
        // keeps a single entry per instance.
        if (requiresAuth) {
            AuthManager authManager = service.getModule3();
            Log.d(AuthManager.TAG, "add auth listener: " + this);
            if (!authManager.listeners.contains(this)) {
                authManager.listeners.add(this);
            }
        }
    }

    // /////////////////// Management ////////////////////////

    protected void onReadyChanged(boolean newReady) {
        // override this for add reaction on ready state change
    }

    protected final void updateReady() {
        // Short-circuit order matters: isReady runs only after the auth and started checks pass,
        // so any side effect a subclass puts there happens only when the rest is already
        // satisfied. Example: requiresAuth true and authorized false gives false without calling
        // isReady at all.
        boolean newReady = (!requiresAuth || authorized) && isStarted() && isReady();
        if (newReady != ready) {
            ready = newReady;
            onReadyChanged(ready);
        }
    }

    protected abstract boolean isReady();

    // /////////////////// Service Callback ////////////////////////

    @Override
    public void onLowMemory() {
    }

    @Override
    public final void onServiceAvailable() {
        super.onServiceAvailable();
        updateReady();
    }

    @Override
    public final void onServiceUnavailable() {
        super.onServiceUnavailable();
        updateReady();
    }

    @Override
    public final void onConnected() {
        // Set before updateReady so the recomputation sees the new auth state.
        authorized = true;
        updateReady();
    }

    @Override
    public final void onDisconnected() {
        authorized = false;
        updateReady();
    }
}
