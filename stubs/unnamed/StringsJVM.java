// Stand-in for an SDK-internal class renamed into unnamed (kotlin comparing chars).
package unnamed;

public final class StringsJVM {
    public static int compare(char c, int other) { return c - other; }
}
