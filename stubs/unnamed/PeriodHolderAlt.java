// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 analytics collector owner).
package unnamed;

public class PeriodHolderAlt {
    public PlaybackHolderAlt playback;
}
