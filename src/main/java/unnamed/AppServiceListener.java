package unnamed;

/**
 * Told when the app service binder becomes available and when it goes away. Screens and views
 * register with their BaseAppServiceActivity.
 */
public interface AppServiceListener {
    void onAppServiceConnected(AppService2 appService);

    void onAppServiceDisconnected();
}
