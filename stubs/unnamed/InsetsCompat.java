// Stand-in for unnamed.InsetsCompat (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InsetsCompat {
    public int bottom() { return 0; }
    public int left() { return 0; }
    public unnamed.InsetsCompat replaceInsets(int p0, int p1, int p2, int p3) { return null; }
    public int right() { return 0; }
    public int top() { return 0; }
}
