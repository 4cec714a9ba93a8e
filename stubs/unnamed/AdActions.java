// Stand-in for unnamed.AdActions (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdActions {
    public static void open(android.content.Context p0, unnamed.ClickAction p1) { }
    public static void perform(android.content.Context p0, unnamed.AdAction p1) { }
}
