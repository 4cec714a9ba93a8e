// Stand-in for an SDK-internal class renamed into unnamed (Guava ImmutableList).
package unnamed;

public final class ImmutableSeq {
    public static final SeqIterator EMPTY_ITERATOR = null;
}
