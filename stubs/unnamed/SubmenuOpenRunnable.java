// Stand-in for unnamed.SubmenuOpenRunnable (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SubmenuOpenRunnable implements Runnable {
    public SubmenuOpenRunnable(unnamed.MultiRoleAdapter p0, unnamed.PopupMenuInfo p1, unnamed.MenuEntry p2, unnamed.MenuModel p3, int p4) { }
    public void run() { }
}
