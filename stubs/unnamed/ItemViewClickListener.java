// Stand-in for unnamed.ItemViewClickListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ItemViewClickListener {
    default void onItemViewClick(android.view.View p0, unnamed.ListItem p1) { }
}
