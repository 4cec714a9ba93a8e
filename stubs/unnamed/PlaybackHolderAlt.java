// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 analytics collector).
package unnamed;

public class PlaybackHolderAlt {
    public PeriodQueueHelper helper;
    public PlayerAlt player;
}
