// Stand-in for an SDK-internal class renamed into unnamed (Guava ImmutableList.copyOf).
package unnamed;

public class ImmutableItems {
    public static ImmutableItems copyOf(java.util.List items) { return new ImmutableItems(); }
}
