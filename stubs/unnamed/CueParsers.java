// Stand-in for unnamed.CueParsers (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CueParsers {
    public static unnamed.CueSubtitle toSubtitle(unnamed.ShootOutCancelCallback p0, byte[] p1, int p2) { return null; }
}
