// Stand-in for an SDK-internal class renamed into unnamed (AppCompat MenuItemImpl, the toolbar's expanded action item).
package unnamed;

public class MenuItemHolder {
    public boolean collapseActionView() { return false; }
}
