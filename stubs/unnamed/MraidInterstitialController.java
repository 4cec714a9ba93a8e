// Stand-in for unnamed.MraidInterstitialController (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MraidInterstitialController {
    public boolean closeNotified;
    public unnamed.MraidInterstitialController.Closed closed;
    public boolean destroyAfterClose;
    public boolean failed;
    public unnamed.InterstitialListener listener;
    public boolean loaded;
    public unnamed.MraidInterstitialController.Shown shown;
    public static void cleanUp(unnamed.MraidInterstitialController p0) { }
    public void destroy() { }
    public void notifyShowFailed(unnamed.AdViewError p0) { }
    public static class Closed {
        public void set(boolean p0) { }
    }
    public static class Shown {
        public void set(boolean p0) { }
    }
}
