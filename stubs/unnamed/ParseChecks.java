// Stand-in for unnamed.ParseChecks (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ParseChecks {
    public static void checkArgument(boolean p0) { }
    public static void checkInput(String p0, boolean p1) { }
}
