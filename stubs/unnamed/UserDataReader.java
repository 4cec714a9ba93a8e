// Stand-in for unnamed.UserDataReader (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class UserDataReader {
    public Object outputs;
    public static void consume(long p0, unnamed.ParsableBytes p1, Object p2) { }
}
