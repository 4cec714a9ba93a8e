package unnamed;

/**
 * Registers a ServiceListener (the connect/disconnect listener that takes the binder as a
 * ServiceProvider) with a BaseAppServiceActivity, whose listeners are AppServiceListeners. Two
 * bridges of the same listener are equal, so the activity keeps one and removes it again.
 */
public final class ServiceListenerBridge implements AppServiceListener {
    public final ServiceListener listener;

    public ServiceListenerBridge(ServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        listener.onConnected(ServiceProviderAdapter.of(appService));
    }

    @Override
    public void onAppServiceDisconnected() {
        listener.onDisconnected();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceListenerBridge && ((ServiceListenerBridge) o).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
