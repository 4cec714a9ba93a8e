// Stand-in for unnamed.ToolbarActionBarCore (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ToolbarActionBarCore {
    public unnamed.ToolbarActionBarCore.WindowCallback windowCallback;
    public static class WindowCallback {
        public boolean onMenuItemSelected(int p0, android.view.MenuItem p1) { return false; }
    }
}
