/*
 * Forwards update requests to a PlaybackLoop, sending message 2 to its handler only while the loop
 * is running.
 */
package unnamed;

public final class StateGuard {
    public final PlaybackLoop owner;

    public StateGuard(PlaybackLoop owner) {
        this.owner = owner;
    }

    public final void requestUpdate() {
        PlaybackLoop loop = this.owner;
        if (!loop.running) {
            return;
        }
        loop.handler.sendEmptyMessage(2);
    }
}
