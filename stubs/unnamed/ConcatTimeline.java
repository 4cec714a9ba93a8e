// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 PlaylistTimeline).
package unnamed;

public class ConcatTimeline extends Timeline2 {
    public Object[] timelines = new Object[0];
}
