/*
 * Service listener registered under a fixed id. It turns enable and disable events into true and
 * false for a BooleanListener and ignores close events.
 */
package unnamed;

public final class ToggleEntry extends ServiceListener2 {
    private long id;
    private BooleanListener listener;

    public ToggleEntry(long id, BooleanListener listener) {
        this.id = id;
        this.listener = listener;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final void onEnabled() {
        notifyListener(true);
    }

    @Override
    public final void onDisabled() {
        notifyListener(false);
    }

    @Override
    public final void onClosed() {}

    private void notifyListener(boolean enabled) {
        // With a null listener, both events do nothing.
        if (listener != null) {
            listener.onChanged(enabled);
        }
    }
}
