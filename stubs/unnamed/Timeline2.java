// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 Timeline): always empty.
package unnamed;

public class Timeline2 {
    public boolean isEmpty() { return true; }
    public void getPeriodByUid(Object uid, PeriodInfo period) {}
}
