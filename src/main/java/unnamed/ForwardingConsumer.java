/*
 * Invoked once per listener, it passes the target player's audioAttributes, read at call time, to
 * that PlayerListener.
 */
package unnamed;

public final class ForwardingConsumer implements ListenerEvent {
    public final PlayerImpl target;

    public ForwardingConsumer(PlayerImpl target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onAudioAttributesChanged(this.target.audioAttributes);
    }
}
