/*
 * Runnable that calls one of three static methods of com.inmobi.media.sa with the stored task,
 * chosen by kind.
 */
package unnamed;

public final class SaTaskRunner implements Runnable {
    public final int kind;
    public final com.inmobi.media.sa task;

    public SaTaskRunner(com.inmobi.media.sa saVar, int i) {
        this.kind = i;
        this.task = saVar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.sa.a(this.task);
                return;
            case 1:
                com.inmobi.media.sa.b(this.task);
                return;
            // Any kind other than 0 or 1, negatives included, takes this branch.
            default:
                com.inmobi.media.sa.c(this.task);
                return;
        }
    }
}
