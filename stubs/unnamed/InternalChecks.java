// Stand-in for unnamed.InternalChecks (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InternalChecks {
    public static void checkNotNull(unnamed.CodedOutput p0, String p1) { }
}
