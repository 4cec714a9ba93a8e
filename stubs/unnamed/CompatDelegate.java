// Stand-in for unnamed.CompatDelegate (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CompatDelegate {
    public unnamed.CompatDelegate.Window window;
    public void closeActionMenu(unnamed.MenuModel p0) { }
    public static class Window {
        public android.view.Window.Callback getCallback() { return null; }
    }
}
