// Stand-in for an SDK-internal class renamed into unnamed (media3 analytics collector owner).
package unnamed;

public class PeriodHolder {
    public PlaybackHolder playback;
}
