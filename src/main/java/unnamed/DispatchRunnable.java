package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Dispatcher dispatcher;

    public DispatchRunnable(Dispatcher dispatcher, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Mode 0 runs pending work. Any other value calls refresh with false.
        switch (this.mode) {
            case 0:
                dispatcher.runPending();
                return;
            default:
                dispatcher.refresh(false);
        }
    }
}
