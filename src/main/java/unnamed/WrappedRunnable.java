/*
 * Runs a wrapped Runnable in one of two modes chosen by kind, and for kind 1 also forwards
 * toString.
 */
package unnamed;

public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        int ordinal = this.kind;
        Runnable runnable = this.runnable;
        // Kind 0 catches any Exception, logs it under the tag "Executor" and returns normally,
        // though an Error still propagates; other kinds let exceptions reach the caller.
        switch (ordinal) {
            case 0:
                try {
                    runnable.run();
                } catch (Exception exception) {
                    ParcelUtils2.i("Executor", "Background execution failure.", exception);
                }
                break;
            default:
                runnable.run();
                break;
        }
    }

    @Override
    public final String toString() {
        // Kind 1 reports the wrapped task's text; the others use Object's default.
        switch (kind) {
            case 1:
                return runnable.toString();
            default:
                return super.toString();
        }
    }
}
