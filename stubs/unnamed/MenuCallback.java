// Stand-in for unnamed.MenuCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MenuCallback {
    default void onCloseMenu(unnamed.MenuModel p0, boolean p1) { }
    default boolean onOpenSubMenu(unnamed.MenuModel p0) { return false; }
    public static class ClubTablesListListener {
        public unnamed.MenuCallback.Remote remote;
    }
    public static class Remote {
        public void transact(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) { }
    }
}
