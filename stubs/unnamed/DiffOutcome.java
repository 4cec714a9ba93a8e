// Stand-in for an SDK-internal class renamed into unnamed (RecyclerView DiffUtil.DiffResult): changes nothing.
package unnamed;

public class DiffOutcome {
    public void dispatchUpdatesTo(Object updateCallback) {}
}
