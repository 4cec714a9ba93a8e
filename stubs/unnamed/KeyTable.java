// Stand-in for an SDK-internal class renamed into unnamed (media3 bundle-key registry): records nothing.
package unnamed;

public final class KeyTable {
    public static void register(int... keys) {}
}
