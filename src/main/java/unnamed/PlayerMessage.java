/*
 * Carries one message for a player's internal handler. send may be called only once: it posts the
 * message with code 14 unless the player is released or its playback thread is dead. In that case
 * it logs a warning and wakes any threads waiting on the message.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {

    public final MessageTarget target;
    public final ExoPlayerImplInternal player;
    public final Looper looper;
    public boolean sent;
    public int type;
    public Object payload;

    public PlayerMessage(
            ExoPlayerImplInternal player,
            MessageTarget target,
            Timeline2 timeline,
            int defaultMediaItemIndex,
            Looper looper) {
        this.player = player;
        this.target = target;
        this.looper = looper;
    }

    // Wakes up all threads waiting on this message.
    public synchronized void notifyWaiters(boolean messageDelivered) {
        notifyAll();
    }

    /**
     * Hands the message to the player's handler, unless the player has already been released.
     */
    public void send() {
        // A second send fails this check before anything is posted.
        Assertions.checkState(!sent);
        sent = true;
        synchronized (player) {
            if (player.released || !player.playbackLooper.getThread().isAlive()) {
                Logger4.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                notifyWaiters(/* messageDelivered= */ false);
            } else {
                player.handler.obtainMessage(14, this).sendToTarget();
            }
        }
    }

}
