// Stand-in for an SDK-internal class renamed into unnamed (media3 AnalyticsCollector's MediaPeriodQueueTracker).
package unnamed;

public class PeriodQueueHelper {
    public Object queue, playingPeriod, readingPeriod, currentPeriod, period;

    public static Object findCurrentPeriod(Player player, ImmutableItems queue, PeriodId playingPeriod, PeriodScratch period) { return null; }
    public static Object findCurrentPeriodAlt(PlayerAlt player, ImmutableItems queue, PeriodIdAlt playingPeriod, PeriodScratchAlt period) { return null; }
    public void updateProgress(Object state) {}
    public void updateProgressAlt(Object state) {}
}
