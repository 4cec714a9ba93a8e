// Stand-in for an SDK-internal class renamed into unnamed (Guava ImmutableList.of).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ImmutableListFactory {
    public static <E> List<E> of(E element) { return Collections.singletonList(element); }
}
