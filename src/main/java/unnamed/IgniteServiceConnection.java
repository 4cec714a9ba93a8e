/*
 * Wraps the base Ignite connection and changes its behaviour by the mode fixed at construction. In
 * mode 1 the connection is inert: isActive, isConnected, isBound and isReady return false, and
 * getContext and getServiceApi return null. In that mode stop, connectService and every service or
 * request callback return without reaching the base class. In mode 0, getPackageName, getToken and
 * isAuthorized are answered by the delegate field instead of the base class, while every other
 * call goes to the base class. Any other mode forwards everything to the base class.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceConnection extends IgniteConnectionBase {

    /**
     * Read on every call and never changed after construction. Only 0 and 1 get special handling,
     * and any other value behaves exactly like the base class.
     */
    public final int mode;

    public IgniteServiceConnection(IgniteEnvironment environment, IgniteDelegate delegate, int mode) {
        super(environment, delegate);
        this.mode = mode;
    }

    private void handleCredentialsFailure(String str) {
    }

    private void handleCredentialsStart(String str) {
    }

    private void handleCredentialsCancel(String str) {
    }

    private void handleServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    private void handleServiceDisconnected(ComponentName componentName) {
    }

    private void handleCredentialsSuccess(String str, String status) {
    }

    private void handleTokenRequest(String str) {
    }

    private void resetState() {
    }

    private void handleServiceBound(ComponentName componentName, IBinder iBinder) {
    }

    /**
     * Mode 1 answers false without consulting the base class. The same pattern holds for
     * isConnected, isBound and isReady below.
     */
    @Override
    public final boolean isActive() {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return false;
            }
            default: {
                return super.isActive();
            }
        }
    }

    /**
     * In mode 1, stop does nothing and the base class's stop is never called.
     */
    @Override
    public final void stop() {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.stop();
                return;
            }
        }
    }

    @Override
    public final boolean isConnected() {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return false;
            }
            default: {
                return super.isConnected();
            }
        }
    }

    /**
     * Mode 0 takes the name from the delegate. Unlike most methods here, mode 1 is not
     * short-circuited and falls through to the base class.
     */
    @Override
    public final String getPackageName() {
        int mode = this.mode;

        String packageName;
        switch (mode) {
            case 0: {
                packageName = delegate.getPackageName();
                break;
            }
            default: {
                packageName = super.getPackageName();
            }
        }

        return packageName;
    }

    /**
     * In mode 1 the component name and binder are ignored, and the base class is not called.
     */
    @Override
    public final void connectService(ComponentName cname, IBinder ibinder) {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.connectService(cname, ibinder);
                return;
            }
        }
    }

    @Override
    public final boolean isBound() {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return false;
            }
            default: {
                return super.isBound();
            }
        }
    }

    /**
     * Callers in mode 1 get a null Context and must handle it.
     */
    @Override
    public final Context getContext() {
        int mode = this.mode;

        Context context;
        switch (mode) {
            case 1: {
                context = null;
                break;
            }
            default: {
                context = super.getContext();
            }
        }

        return context;
    }

    @Override
    public final boolean isReady() {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return false;
            }
            default: {
                return super.isReady();
            }
        }
    }

    /**
     * Same split as getPackageName: mode 0 reads the token from the delegate, and all other modes,
     * including 1, use the base class.
     */
    @Override
    public final String getToken() {
        int mode = this.mode;

        String token;
        switch (mode) {
            case 0: {
                token = delegate.getToken();
                break;
            }
            default: {
                token = super.getToken();
            }
        }

        return token;
    }

    /**
     * Mode 0 leaves the authorization answer to the delegate. In mode 1 the base class decides,
     * even though isReady and isConnected report false there.
     */
    @Override
    public final boolean isAuthorized() {
        int mode = this.mode;

        boolean result;
        switch (mode) {
            case 0: {
                result = delegate.isAuthorized();
                break;
            }
            default: {
                result = super.isAuthorized();
            }
        }

        return result;
    }

    /**
     * Returns null in mode 1, so callers must null-check before using the service API.
     */
    @Override
    public final IIgniteServiceAPI getServiceApi() {
        int mode = this.mode;

        IIgniteServiceAPI api;
        switch (mode) {
            case 1: {
                api = null;
                break;
            }
            default: {
                api = super.getServiceApi();
            }
        }

        return api;
    }

    /**
     * This and the following service and request callbacks share one rule: mode 1 drops the event,
     * and every other mode passes it to the base class unchanged.
     */
    @Override
    public final void onCredentialsRequestFailed(String str) {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.onCredentialsRequestFailed(str);
                return;
            }
        }
    }

    @Override
    public final void onCredentialsRequestSuccess(String status, String str) {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.onCredentialsRequestSuccess(status, str);
                return;
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.onServiceConnected(componentName, iBinder);
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.onServiceDisconnected(componentName);
                return;
            }
        }
    }

    @Override
    public final void onRequestCancelled(String str) {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.onRequestCancelled(str);
                return;
            }
        }
    }

    @Override
    public final void onRequestStarted(String str) {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.onRequestStarted(str);
                return;
            }
        }
    }

    @Override
    public final void onRequestFinished(String str) {
        int mode = this.mode;

        switch (mode) {
            case 1: {
                return;
            }
            default: {
                super.onRequestFinished(str);
                return;
            }
        }
    }
}
