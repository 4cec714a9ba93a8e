// Stand-in for an SDK-internal class renamed into unnamed (media3 Timeline.Period scratch).
package unnamed;

public class PeriodScratch {
}
