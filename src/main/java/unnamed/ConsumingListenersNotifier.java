/*
 * Runnable that reads the owner queue's pending-source state once and passes that same value to
 * every registered listener in turn.
 */
package unnamed;

final class ConsumingListenersNotifier implements Runnable {
    private DialogQueue owner;

    ConsumingListenersNotifier(DialogQueue owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean consuming = owner.hasPendingSources();
        for (ConsumingListener l : owner.listeners) {
            l.onConsumingChanged(consuming);
        }
    }
}
