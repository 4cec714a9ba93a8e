// Stand-in for androidx.transition.Transition.
package androidx.transition;

public abstract class Transition {
    private long duration = -1;

    public Transition setDuration(long d) { duration = d; return this; }
    public long getDuration() { return duration; }
    public void cancel() {}
}
