// Stand-in for an SDK-internal class renamed into unnamed (Guava RegularImmutableList).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class RegularImmutableSeq extends ArrayList<Object> {
    public static final RegularImmutableSeq EMPTY = new RegularImmutableSeq();

    public RegularImmutableSeq() {}
    public RegularImmutableSeq(Collection<?> items) { super(items); }
}
