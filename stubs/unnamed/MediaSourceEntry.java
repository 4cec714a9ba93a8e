// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 MediaSourceList.MediaSourceHolder).
package unnamed;

public class MediaSourceEntry {
    public Timeline2 timeline;
}
