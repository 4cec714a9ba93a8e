// Stand-in for unnamed.StringBuilders (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class StringBuilders {
    public static StringBuilder of(String p0) { return null; }
}
