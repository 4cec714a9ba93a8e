// Stand-in for unnamed.DelegateImpl (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class DelegateImpl {
    public boolean destroyed;
    public boolean hasActionBar;
    public unnamed.PanelState[] panels;
    public unnamed.DelegateImpl.Window window;
    public void callOnPanelClosed(Object p0, unnamed.PanelState p1, unnamed.MenuModel p2) { }
    public void closePanel(unnamed.PanelState p0, boolean p1) { }
    public static class Window {
        public android.view.Window.Callback getCallback() { return null; }
    }
}
