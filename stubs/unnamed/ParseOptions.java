// Stand-in for unnamed.ParseOptions (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ParseOptions {
    public static unnamed.ParseOptions ALL_CUES;
    public static Object ALL_CUES_LEGACY;
}
