/*
 * Handles a bonus card push off the receiving thread. A CARD_RECEIVED event is tracked and handed
 * to a DoubleBonusCardDialogThread, and every other type is only logged.
 */
package unnamed;

import android.util.Log;

final class BonusCardNotificationRunnable implements Runnable {
    final ActionService owner;
    private RewardEvent card;

    BonusCardNotificationRunnable(ActionService owner, RewardEvent card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            switch (card.type) {
                case CARD_RECEIVED:
                     owner.trackEvent("actions", "double_bonus_card_received", "Double bonus card received", 0L);
                     // The new thread's fetch waits for owner.lock, so it proceeds only after this
                     // run has released it.
                     new DoubleBonusCardDialogThread(this).start();
                     break;
                default:
                    Log.w(ActionService.logTag, "Unhandled bonus card notification: " + IntentFactory.toDebugString(card));
            }
        }
    }
}
