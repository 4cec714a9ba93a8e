package unnamed;

/** A piece of screen work posted for later; onComplete runs when it is run. */
public abstract class WorkTask implements Runnable {
    public final Object owner;

    public WorkTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        onComplete();
    }

    public abstract void onComplete();
}
