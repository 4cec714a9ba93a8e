// Stand-in for unnamed.MenuBuilderCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MenuBuilderCallback {
    default void onCloseMenu(unnamed.MenuModel p0, boolean p1) { }
    default void onMenuModeChange(unnamed.MenuModel p0) { }
}
