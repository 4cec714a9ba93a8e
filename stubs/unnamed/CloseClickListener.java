// Stand-in for unnamed.CloseClickListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface CloseClickListener {
    default void onCloseClick() { }
    default void onCloseClicked() { }
    default void onDetached() { }
}
