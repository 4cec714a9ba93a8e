// Stand-in for unnamed.UrlOpener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class UrlOpener {
    public static void open(Object p0, android.content.Context p1, String p2, Object p3) { }
}
