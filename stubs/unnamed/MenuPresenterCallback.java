// Stand-in for unnamed.MenuPresenterCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MenuPresenterCallback {
    default boolean onMenuItemSelected(unnamed.MenuModel p0, android.view.MenuItem p1) { return false; }
    default boolean onOpenSubMenu(unnamed.MenuModel p0) { return false; }
}
