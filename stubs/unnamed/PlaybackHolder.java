// Stand-in for an SDK-internal class renamed into unnamed (media3 analytics collector).
package unnamed;

public class PlaybackHolder {
    public PeriodQueueHelper helper;
    public Player player;
}
