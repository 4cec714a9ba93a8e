// Stand-in for unnamed.LoadJob (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class LoadJob {
    public unnamed.LoadJob.Listener listener;
    public void complete() { }
    public static class Listener {
        public void fail(java.io.IOException p0) { }
    }
}
