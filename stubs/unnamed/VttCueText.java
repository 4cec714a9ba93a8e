// Stand-in for unnamed.VttCueText (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class VttCueText {
    public static java.util.regex.Pattern CUE_PATTERN;
    public static CharSequence parseCueText(Object p0, String p1, java.util.List p2) { return null; }
    public static void parseSettings(String p0, unnamed.VttCueSettings p1) { }
}
