// Stand-in for unnamed.RecyclerAdapter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class RecyclerAdapter {
    public void notifyItemMoved(int p0, int p1) { }
    public void notifyItemRangeChanged(int p0, int p1, Object p2) { }
    public void notifyItemRangeInserted(int p0, int p1) { }
    public void notifyItemRangeRemoved(int p0, int p1) { }
}
