// Stand-in for an SDK-internal class renamed into unnamed (media3 PlaylistTimeline).
package unnamed;

public class PlaylistTimeline extends PlayerTimeline {
    public Object[] timelines = new Object[0];
}
