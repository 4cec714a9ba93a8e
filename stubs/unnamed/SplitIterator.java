// Stand-in for unnamed.SplitIterator (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SplitIterator {
    public SplitIterator(unnamed.DelegatingAdapter p0, unnamed.ShootOutCancelCallback p1, CharSequence p2) { }
    public boolean hasNext() { return false; }
    public String next() { return null; }
}
