// Stand-in for an SDK-internal class renamed into unnamed (Guava UnmodifiableListIterator).
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class SeqIterator {
    public static final Iterator<Object> EMPTY = Collections.emptyIterator();
}
