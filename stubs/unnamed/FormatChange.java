// Stand-in for unnamed.FormatChange (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class FormatChange {
    public FormatChange(Object p0, String p1, int p2, int p3) { }
}
