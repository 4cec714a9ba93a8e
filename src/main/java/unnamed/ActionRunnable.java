/*
 * Defers one of two static calls on a stored target until run is invoked, for example by an
 * executor; the action code picks the call, 0 selecting one and every other value the other.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.sdk.e target;

    public ActionRunnable(com.applovin.impl.sdk.e eventStorage, int i) {
        this.action = i;
        this.target = eventStorage;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.sdk.e.b(this.target);
                return;
            default:
                com.applovin.impl.sdk.e.c(this.target);
                return;
        }
    }
}
