// Stand-in for unnamed.ErrorInfo (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ErrorInfo {
    public ErrorInfo(int p0, Object p1) { }
}
