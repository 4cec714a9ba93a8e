// Stand-in for an SDK-internal class renamed into unnamed (media3 MediaPeriodId).
package unnamed;

public class PeriodKey {
    public Object periodUid;

    public boolean isAd() { return false; }
}
