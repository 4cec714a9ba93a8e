// Stand-in for an SDK-internal class renamed into unnamed (protobuf LazyStringList).
package unnamed;

import java.util.ArrayList;

public class RawStringList extends ArrayList<String> {
    public Object getRaw(int index) { return get(index); }
}
