// Stand-in for an SDK-internal class renamed into unnamed (AppCompat MenuBuilder.Callback).
package unnamed;

public interface ActionMenuCallback {
    void onMenuModeChange(ActionMenu menu);
}
