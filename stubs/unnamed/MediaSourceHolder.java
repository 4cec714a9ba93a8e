// Stand-in for an SDK-internal class renamed into unnamed (media3 MediaSourceList.MediaSourceHolder).
package unnamed;

public class MediaSourceHolder {
    public PlayerTimeline timeline;
}
