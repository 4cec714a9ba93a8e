// Stand-in for unnamed.InsetsControllerApi30 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InsetsControllerApi30 {
    public android.view.View view;
    public InsetsControllerApi30(android.view.View p0) { }
}
