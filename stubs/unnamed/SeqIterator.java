// Stand-in for an SDK-internal class renamed into unnamed (Guava UnmodifiableListIterator).
package unnamed;

public final class SeqIterator {
}
