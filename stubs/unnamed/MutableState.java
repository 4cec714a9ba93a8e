// Stand-in for unnamed.MutableState (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MutableState {
    public boolean compareAndSet(Object p0, unnamed.LoadState p1) { return false; }
    public unnamed.LoadState getValue() { return null; }
}
