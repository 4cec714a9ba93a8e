// Stand-in for unnamed.ViewHierarchy (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ViewHierarchy {
    public static android.view.View findRootView(android.content.Context p0, io.bidmachine.iab.mraid.MraidView p1) { return null; }
}
