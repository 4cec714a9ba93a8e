package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * GiftInfoView's progress callback: the gift info changed (always), the gift became ready, the
 * gift is counting down again. The last two are default no-ops (TypedDelegate implements only the
 * first).
 */
public interface GiftProgressCallback {
    void onGiftInfoChanged(IGiftInfo giftInfo);

    default void onGiftReady() {
    }

    default void onGiftInProgress() {
    }
}
