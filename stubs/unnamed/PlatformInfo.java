// Stand-in for an SDK-internal class renamed into unnamed (media3 Util.SDK_INT).
package unnamed;

public final class PlatformInfo {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
