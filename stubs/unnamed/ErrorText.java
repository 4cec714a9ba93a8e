// Stand-in for unnamed.ErrorText (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ErrorText {
    public static Object describe(Exception p0, Object p1) { return null; }
    public static Object formatName(int p0) { return null; }
}
