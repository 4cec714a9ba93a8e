// Stand-in for an SDK-internal class renamed into unnamed (Guava ImmutableList.builder).
package unnamed;

public final class ListFactory {
    public static ListBuilder builder() { return new ListBuilder(); }
}
