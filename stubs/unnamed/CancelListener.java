// Stand-in for unnamed.CancelListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface CancelListener {
    default void onCancel() { }
    default void reset() { }
}
