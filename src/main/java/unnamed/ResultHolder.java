/*
 * Pairs a map with a list as one immutable-reference result; EMPTY shares the immutable empty
 * collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResultHolder {
    public static final ResultHolder EMPTY = new ResultHolder(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    public final List list;
    public final Map map;

    public ResultHolder(Map map, List list) {
        this.map = map;
        this.list = list;
    }
}
