// Stand-in for unnamed.WidgetClickListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface WidgetClickListener {
    default void onFail(unnamed.BidError p0) { }
    default void onWidgetClick(String p0) { }
}
