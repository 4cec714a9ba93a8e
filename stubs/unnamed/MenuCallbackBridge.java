// Stand-in for unnamed.MenuCallbackBridge (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MenuCallbackBridge {
    public unnamed.MenuCallbackBridge.Decor decor;
    public android.view.Window.Callback windowCallback;
    public static class Toolbar {
        public boolean isMenuShowing() { return false; }
    }
    public static class Decor {
        public unnamed.MenuCallbackBridge.Toolbar toolbar;
    }
}
