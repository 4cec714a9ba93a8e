// Stand-in for an SDK-internal class renamed into unnamed (BidMachine ad view holder with its network callback).
package unnamed;

public class ViewHolder {
    public Object callback;
}
