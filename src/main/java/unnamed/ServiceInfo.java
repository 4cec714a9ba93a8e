package unnamed;

/**
 * Version of the app service's binder interface (AppService2).
 */
public final class ServiceInfo {
    public static final int version = 1;

    private ServiceInfo() {
    }
}
