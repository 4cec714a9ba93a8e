// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (AndroidX WorkManager): only the members the app code names; analytics/background work does nothing.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public Object c;
    public boolean d;
    public unnamed.ResultFuture e;
}
