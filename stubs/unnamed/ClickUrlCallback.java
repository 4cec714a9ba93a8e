// Stand-in for unnamed.ClickUrlCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ClickUrlCallback {
    public ClickUrlCallback(unnamed.MraidAdapter p0, unnamed.ClickCallback p1) { }
}
