// Stand-in for unnamed.ContextMenuClickListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ContextMenuClickListener {
    default unnamed.BitGrid encode(String p0, int p1, java.util.EnumMap p2) { return null; }
    default void onContextMenuClick(android.view.View p0, unnamed.ListItem p1) { }
}
