// Stand-in for unnamed.BarcodeEncoder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface BarcodeEncoder {
    default void clear() { }
}
