// Stand-in for an SDK-internal class renamed into unnamed (RecyclerView AsyncListDiffer).
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListDiffer {
    public int maxScheduledGeneration;
    public List list, readOnlyList = Collections.emptyList();
    public Object updateCallback;

    public void onCurrentListChanged(List previous, Runnable commitCallback) {}
}
