// Stand-in for unnamed.MenuCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MenuCallback {
    default void onCloseMenu(unnamed.MenuModel p0, boolean p1) { }
    default boolean onOpenSubMenu(unnamed.MenuModel p0) { return false; }
}
