package com.renlano.client.android.app.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.applovin.mediation.ads.MaxAdView;
import com.renlano.client.android.app.AppService;

import j$.util.Objects;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AdProvider;
import unnamed.AppService2;
import unnamed.AppServiceListener;
import unnamed.AppServiceProxy;
import unnamed.BannerRefreshRunnable;
import unnamed.MaxAdHolder;
import unnamed.PaymentHelper;
import unnamed.ServiceInfo;

/**
 * Activity that binds to the app service and passes bound and unbound events on to registered
 * listeners. Each listener is wrapped with a bound flag so it gets at most one onAppServiceConnected per
 * onAppServiceDisconnected.
 */
public class BaseAppServiceActivity extends BaseActivity implements ServiceConnection, AppServiceListener {
    
    public AppService2 appService;
    public boolean autoCreate;
    public Handler handler;

    public final BannerRefreshRunnable pendingListener = new BannerRefreshRunnable();
    public final ArrayList<BannerRefreshRunnable> listeners = new ArrayList<>();

    /**
     * The shared pendingListener acts as a probe, so contains() runs without allocating a wrapper.
     * A new wrapper is made only when the probe is not found.
     */
    public final synchronized void addListener(AppServiceListener listener) {
        BannerRefreshRunnable serviceBinder = pendingListener;
        serviceBinder.listener = listener;
        if (!listeners.contains(serviceBinder)) {
            serviceBinder = new BannerRefreshRunnable();
            serviceBinder.listener = listener;
            listeners.add(serviceBinder);
            // If the service is already connected, the new listener is told at once and marked
            // bound, so the next onAppServiceConnected pass skips it.
            if (appService != null) {
                listener.onAppServiceConnected(appService);
                serviceBinder.bound = true;
            }
        }
        // Clears the probe so it keeps no reference to the last listener.
        pendingListener.listener = null;
    }

    /** Forgets the listener; it gets no further connect/disconnect calls. */
    public final synchronized void removeListener(AppServiceListener listener) {
        BannerRefreshRunnable probe = pendingListener;
        probe.listener = listener;
        int index = listeners.indexOf(probe);
        pendingListener.listener = null;
        // A bound listener that leaves is told the service is gone, as addListener tells a new one
        // that it is there (a fragment leaves before its activity's onDestroy disconnects the rest).
        if (index >= 0 && listeners.remove(index).bound) {
            try {
                listener.onAppServiceDisconnected();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error upon handling onAppServiceDisconnected() in listener: " + listener, e);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Objects.toString(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        if (appService == null) {
            // Binds through the application context, so the binding is not released with the
            // activity and has to be unbound explicitly. Without BIND_AUTO_CREATE it connects only
            // once the service is created by other means.
            getApplicationContext().bindService(AppService.getIntent(), this,
                    autoCreate ? Context.BIND_AUTO_CREATE : 0);
        }
        AdManager.getInstance(app);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (AdProvider adProvider : AdManager.getInstance(app).providers) {
            // Every provider must be a MaxAdHolder, or this cast throws. This activity's view is
            // removed under the holder's lock and then destroyed.
            MaxAdHolder holder = (MaxAdHolder) adProvider;
            MaxAdView view;
            synchronized (holder.adViews) {
                view = holder.adViews.remove(this);
            }
            if (view != null) {
                Objects.toString(this);
                view.destroy();
            }
        }
        if (appService != null) {
            if (appService != null) {
                onAppServiceDisconnected();
                appService = null;
            }
            if (!isChangingConfigurations()) {
                finish();
            }
        }
        // Unbinds from the same application context used in onCreate, even if the service never
        // connected. After onServiceDisconnected the connection is already unregistered.
        try {
            getApplicationContext().unbindService(this);
        } catch (IllegalArgumentException e) {
            // Not registered any more.
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager manager = AdManager.getInstance(app);
        manager.resumed = false;
        for (AdProvider adProvider : manager.providers) {
            MaxAdView view = ((MaxAdHolder) adProvider).getAdView(this);
            if (view != null) {
                Objects.toString(this);
                // Banners stop refreshing while the activity is not in the foreground. onResume
                // starts them again.
                view.stopAutoRefresh();
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager manager = AdManager.getInstance(app);
        manager.resumed = true;
        manager.registerActivity(this);

        for (AdProvider adProvider : manager.providers) {
            MaxAdView view = ((MaxAdHolder) adProvider).getAdView(this);
            if (view != null) {
                Objects.toString(this);
                view.startAutoRefresh();
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int version = ServiceInfo.version;
        AppService2 appService;
        // A null binder still reaches onAppServiceConnected, so listeners may receive null.
        if (service == null) {
            appService = null;
        } else {
            IInterface iface =
                    service.queryLocalInterface("com.renlano.client.android.services.aidl.IAppService");
            // An in-process service returns its own object. A remote one is reached through a
            // proxy around the binder.
            if (iface != null && iface instanceof AppService2) {
                appService = (AppService2) iface;
            } else {
                appService = new AppServiceProxy();
                ((AppServiceProxy) appService).binder = service;
            }
        }
        this.appService = appService;
        onAppServiceConnected(this.appService);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        if (appService != null) {
            onAppServiceDisconnected();
            appService = null;
        }
        if (!isChangingConfigurations()) {
            finish();
        }
        // After a disconnect the connection would stay registered and reconnect later. Unbinding
        // drops it.
        getApplicationContext().unbindService(this);
    }

    @Override
    public synchronized void onAppServiceDisconnected() {
        for (BannerRefreshRunnable binder : listeners) {
            if (!binder.bound) {
                continue;
            }
            // One failing listener does not stop the rest. The finally block clears bound even
            // when the callback throws.
            try {
                binder.listener.onAppServiceDisconnected();
            } catch (Exception e) {
                String tag = getClass().getSimpleName();
                Log.e(tag, "Error upon handling onAppServiceDisconnected() in listener: " + binder, e);
            } finally {
                binder.bound = false;
            }
        }

        PaymentHelper paymentHelper = app.paymentHelper;
        if (paymentHelper != null) {
            paymentHelper.onServiceUnbound();
        }
    }

    @Override
    public synchronized void onAppServiceConnected(AppService2 appService) {
        for (BannerRefreshRunnable binder : listeners) {
            if (binder.bound) {
                continue;
            }
            try {
                binder.listener.onAppServiceConnected(appService);
                // bound is set only after the call succeeds, so a listener that threw is tried
                // again on the next onAppServiceConnected.
                binder.bound = true;
            } catch (Exception e) {
                String tag = getClass().getSimpleName();
                Log.e(tag, "Error upon handling onAppServiceConnected() in listener: " + binder, e);
            }
        }

        AdManager.getInstance(app).registerActivity(this);

        PaymentHelper paymentHelper = app.paymentHelper;
        if (paymentHelper != null) {
            paymentHelper.onServiceBound(appService);
        }
    }

    /** Runs the task off the UI thread (the app's background executor), e.g. binder calls on appService. */
    public final void runOnApp(Runnable task) {
        app.runInBackground(task);
    }
}
