// Stand-in for unnamed.ResultCodes (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ResultCodes {
    public static boolean isOk(Object p0) { return false; }
}
