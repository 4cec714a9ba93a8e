// Stand-in for an SDK-internal class renamed into unnamed (RecyclerView State).
package unnamed;

public class ScrollState {
    public int getItemCount() { return 0; }
}
