/*
 * Turns a bound service into a session for a subclass. setApplicationContext must store a context
 * before the connection arrives. After that, each onServiceConnected turns the raw IBinder into an
 * ICustomTabsService and hands a new CustomTabsSessionWrapper to onCustomTabsServiceConnected. If
 * the context is still null, the callback only logs a warning and the subclass is never told.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An abstraction for {@link ServiceConnection} that wraps the
 * {@link ServiceConnection#onServiceConnected(ComponentName, IBinder)} method by providing
 * a custom tabs session for an already connected Custom Tabs service.
 */
public abstract class TabsServiceConnection implements ServiceConnection {
    @Nullable private Context mApplicationContext;

    @Nullable
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    @Override
    public final void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder service) {
        if (mApplicationContext != null) {
            int code = TabsConstants.CODE;
            ICustomTabsService ICustomTabsServiceVar;
            if (service == null) {
                ICustomTabsServiceVar = null;
            } else {
                // A local interface object is used directly when the binder offers one of the
                // right type. Otherwise the binder is stored in a new ServiceBinderProxy, which
                // serves as the interface instead.
                IInterface iInterface =
                        service.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
                if (iInterface != null && iInterface instanceof ICustomTabsService) {
                    ICustomTabsServiceVar = (ICustomTabsService) iInterface;
                } else {
                    ServiceBinderProxy proxy = new ServiceBinderProxy();
                    proxy.binder = service;
                    ICustomTabsServiceVar = proxy;
                }
            }
            onCustomTabsServiceConnected(
                    name,
                    new CustomTabsSessionWrapper(
                            ICustomTabsServiceVar, name, mApplicationContext));
        } else {
            Diagnostics.logWarning("Custom Tabs Service connected before an applicationcontext"
                    + " has been provided.");
        }
    }

    /**
     * Called when a Custom Tabs Service is connected and an application context has been provided.
     */
    public abstract void onCustomTabsServiceConnected(
            ComponentName name, CustomTabsCallback customTabsSession);

    /**
     * Must be called before the service binding completes, or that connection is only logged.
     */
    public void setApplicationContext(@NonNull Context applicationContext) {
        mApplicationContext = applicationContext;
    }
}
