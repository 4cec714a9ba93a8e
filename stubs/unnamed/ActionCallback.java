// Stand-in for unnamed.ActionCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ActionCallback {
    default void invokeAction(unnamed.ActionEvent p0) { }
    default void onClose() { }
}
