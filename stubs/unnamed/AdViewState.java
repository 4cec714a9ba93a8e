// Stand-in for unnamed.AdViewState (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdViewState {
    public unnamed.AdViewState.ClosedSent closedSent;
    public unnamed.AdViewState.ExpiredSent expiredSent;
    public unnamed.AdViewState.Finished finished;
    public unnamed.AdViewState.ImpressionSent impressionSent;
    public void dispatch(int p0) { }
    public boolean markShown() { return false; }
    public boolean setLoaded(boolean p0) { return false; }
    public boolean setVisible(boolean p0) { return false; }
    public static class ImpressionSent {
        public boolean compareAndSet(boolean p0, boolean p1) { return false; }
    }
    public static class Finished {
        public boolean get() { return false; }
    }
    public static class ClosedSent {
        public boolean compareAndSet(boolean p0, boolean p1) { return false; }
    }
    public static class ExpiredSent {
        public boolean compareAndSet(boolean p0, boolean p1) { return false; }
    }
}
