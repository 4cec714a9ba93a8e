// Stand-in for unnamed.UrlHandlers (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class UrlHandlers {
    public static unnamed.PrimaryUrlHandler primary;
    public static unnamed.SecondaryUrlHandler secondary;
    public static void openUrl(android.content.Context p0, String p1, unnamed.ClickUrlCallback p2) { }
}
