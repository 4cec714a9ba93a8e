// Stand-in for unnamed.Arithmetic (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class Arithmetic {
    public static int ceilDivide(int p0, int p1) { return 0; }
}
