// Stand-in for unnamed.PlatformUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlatformUtil {
    public static int SDK_INT;
    public static int sdkInt;
    public static void checkNotNull(android.content.Context p0) { }
    public static java.util.Locale getDefaultDisplayLocale() { return null; }
}
