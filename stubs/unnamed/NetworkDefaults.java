// Stand-in for an SDK-internal class renamed into unnamed (an ads SDK network settings).
package unnamed;

public final class NetworkDefaults {
    public static int mode;
}
