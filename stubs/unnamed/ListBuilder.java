// Stand-in for an SDK-internal class renamed into unnamed (Guava ImmutableList.Builder).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) { items.add(item); return this; }
    public List<Object> build() { return Collections.unmodifiableList(new ArrayList<>(items)); }
}
