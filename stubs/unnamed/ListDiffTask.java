// Stand-in for an SDK-internal class renamed into unnamed (RecyclerView AsyncListDiffer's pending result).
package unnamed;

import java.util.List;

public class ListDiffTask {
    public ListDiffer differ;
    public int generation;
    public List newList;
    public Object commitCallback;
}
