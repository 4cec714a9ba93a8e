// Stand-in for unnamed.AdListenerBridge (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdListenerBridge {
    public unnamed.AdViewState state;
    public unnamed.AdListenerBridge.Tracker tracker;
    public static class Tracker {
        public void stop() { }
    }
}
