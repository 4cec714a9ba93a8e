// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 MediaPeriodId).
package unnamed;

public class PeriodIdAlt {
}
