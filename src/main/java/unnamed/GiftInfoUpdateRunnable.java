/*
 * Applies a gift push under owner.lock. READY and INVITER_BONUS_CHANGED both replace the cached
 * gift info and tell the gift listeners, with giftReady true only for READY; any other notify type
 * changes nothing.
 */
package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;

final class GiftInfoUpdateRunnable implements Runnable {
    private ActionService owner;
    private GiftNotification update;

    GiftInfoUpdateRunnable(ActionService owner, GiftNotification update) {
        this.owner = owner;
        this.update = update;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            NotifyType type = update.notifyType;
            if (type == NotifyType.READY) {
                owner.giftInfo = new IGiftInfo(update.giftInfo);
                owner.notifyGiftListeners(true);
            } else if (type == NotifyType.INVITER_BONUS_CHANGED) {
                owner.giftInfo = new IGiftInfo(update.giftInfo);
                owner.notifyGiftListeners(false);
            }
        }
    }
}
