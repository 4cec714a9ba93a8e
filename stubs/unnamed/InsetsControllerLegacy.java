// Stand-in for unnamed.InsetsControllerLegacy (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InsetsControllerLegacy {
    public InsetsControllerLegacy(android.view.View p0) { }
}
