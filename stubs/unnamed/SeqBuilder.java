// Stand-in for an SDK-internal class renamed into unnamed (Guava ImmutableList.Builder).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SeqBuilder {
    private final ArrayList<Object> items;

    public SeqBuilder(int capacity) { items = new ArrayList<>(capacity); }
    public SeqBuilder addAll(List list) { items.addAll(list); return this; }
    public RegularImmutableSeq build() { return new RegularImmutableSeq(items); }
}
