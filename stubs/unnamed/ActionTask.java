// Stand-in for unnamed.ActionTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ActionTask {
    public ActionTask(unnamed.AdListenerBridge p0, unnamed.AdAction p1, unnamed.ActionResult p2, int p3) { }
}
