package unnamed;

/** Listener.NOOP: a listener that ignores every message. */
public final class NoopListener extends Listener {
    @Override
    public void onMessage(ListenerMessage message) {
    }
}
