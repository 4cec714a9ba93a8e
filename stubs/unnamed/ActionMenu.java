// Stand-in for an SDK-internal class renamed into unnamed (AppCompat MenuBuilder).
package unnamed;

public class ActionMenu {
    public ActionMenuCallback callback;
}
