// Stand-in for unnamed.SubMenuModel (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SubMenuModel extends unnamed.MenuModel {
    public unnamed.SubMenuModel.MenuItem menuItem;
    public unnamed.SubMenuModel.ParentMenu parentMenu;
    public static class RootMenu {
        public void close(boolean p0) { }
    }
    public static class ParentMenu {
        public unnamed.SubMenuModel.RootMenu getRootMenu() { return null; }
    }
    public static class MenuItem {
    }
}
