// Stand-in for unnamed.StringJoins (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class StringJoins {
    public static String appendAndBuild(int p0, String p1, StringBuilder p2) { return null; }
}
