// Stand-in for unnamed.PanelMenuCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface PanelMenuCallback {
    default void discardCuesBeforeTime(long p0) { }
    default boolean onMenuItemSelected(unnamed.PanelMenu p0, android.view.MenuItem p1) { return false; }
    default void onMenuModeChange(unnamed.PanelMenu p0) { }
}
