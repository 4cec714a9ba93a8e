package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.views.GiftInfoView;

/**
 * GiftInfoView's gift listener: each gift info is applied on the view's UI thread; the gift is
 * ready when the server says so (READY) or when its time to ready has passed.
 */
public final class GiftInfoViewListener extends GiftInfoListenerStub {
    private final GiftInfoView view;

    public GiftInfoViewListener(GiftInfoView view) {
        this.view = view;
    }

    private void apply(final IGiftInfo info, final boolean readyNow) {
        view.handler.post(new Runnable() {
            @Override
            public void run() {
                view.setGiftInfo(info);
                boolean ready = readyNow;
                if (!ready && info != null) {
                    GiftInfoWrapper gift = info.message;
                    ready = gift.timeToReady - (System.currentTimeMillis() - info.receiveTime) <= 0;
                }
                view.updateReadyState(info != null && ready);
            }
        });
    }

    @Override
    public void onGiftInfo(IGiftInfo info) {
        apply(info, false);
    }

    @Override
    public void onGiftInfoChanged(IGiftInfo info, boolean giftReady) {
        apply(info, giftReady);
    }

    @Override
    public void onUnsubscribed() {
    }
}
