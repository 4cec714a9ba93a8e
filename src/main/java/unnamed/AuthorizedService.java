/*
 * Base for service clients that must log in over their own channel before use. A readiness check
 * calls isReady, which starts at most one background AuthRequestRunnable at a time. Success sets
 * this class's own authorized flag, separate from the parent's private one, through setStarted,
 * which feeds back into updateReady. Incoming auth challenges are answered, and deauth messages or
 * loss of readiness clear the flag; subclasses supply the message builders and matchers.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;

/**
 * That class should be used as base in case when service requires authorization.
 */
public abstract class AuthorizedService<K> extends AuthAwareService<K> {

    public static final String TAG = AuthorizedService.class.getSimpleName();

    // Auth PARAMS
    private boolean            authorized         = false;
    /**
     * Guards authRequest so the check-and-create in isReady and the clearing done by
     * AuthRequestRunnable do not interleave.
     */
    private Object             lock               = new Object();
    private AuthRequestRunnable authRequest        = null;

    public AuthorizedService(AppService service, int serviceId, String serviceName) {
        super(service, serviceId, serviceName, true);
    }

    public void onAuthorized(ProtoMessage msg) {
    }

    public void onAuthorizationFailed(ProtoMessage msg) {
    }

    public void onAuthorizationReset(ProtoMessage msg) {
    }

    protected abstract boolean isAuthSuccess(ProtoMessage response);

    protected abstract ProtoMessage createAuthMessage();

    protected abstract boolean matchesAuthMessage(ProtoMessage message);

    protected abstract ProtoMessage createResponse(ProtoMessage message);

    protected abstract boolean isDeauthMessage(ProtoMessage message);

    protected abstract ProtoMessage createDeauthMessage(ProtoMessage message);

    protected abstract Class<? extends ProtoMessage> getMessageClass();

    @Override
    protected final boolean isReady() {
        Log.d(TAG, serviceName + ": isServiceReady()");
        // Checked once outside the lock to skip locking when already authorized, and again inside
        // because another thread may have started a request meanwhile.
        if (!this.authorized) {
            synchronized (lock) {
                if (!this.authorized && this.authRequest == null) { // если запрос уже есть, то просто ждем завершения
                    // создаем новый запрос авторизации для сервиса
                    setAuthRequest(new AuthRequestRunnable(this));
                    runInThread(this.authRequest);
                }
            }
        }
        // Returns the state at call time; a request just started reports false now and updates
        // readiness later through setStarted.
        return this.authorized;
    }

    protected final void setAuthRequest(AuthRequestRunnable authRequest) {
        synchronized (lock) {
            this.authRequest = authRequest;
        }
    }

    public final void setStarted(boolean started) {
        // Only a real change recomputes readiness, so repeated calls with the same value do
        // nothing.
        if (this.authorized != started) {
            this.authorized = started;
            updateReady();
        }
    }

    @Override
    protected boolean handleMessage(ProtoMessage message) {
        // Auth challenges are answered locally and deauth notices reset the login; both count as
        // handled, and everything else goes to the parent.
        if (matchesAuthMessage(message)) {
            dispatchToListener(createResponse(message));
        } else if (isDeauthMessage(message)) {
            setStarted(false);
            onAuthorizationReset(createDeauthMessage(message));
        } else {
            return super.handleMessage(message);
        }
        return true;
    }

    @Override
    protected void onReadyChanged(boolean ready) {
        Log.d(TAG, serviceName + ": onServiceActivityChanged(" + ready + ")");
        // Losing readiness while logged in clears the login so the next readiness check authorizes
        // again. The nested updateReady sees ready already false and does not call back here.
        if (!ready && authorized) {
            setStarted(false);
            onAuthorizationReset(null);
        }
        super.onReadyChanged(ready);
    }

}
