package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.views.GiftView;

/**
 * Kind 0: subscribes the session to the user's gifts in the goods store (the store answers with the
 * gifts held); kind 1: ends the subscription. Runs off the UI thread; nothing is done without the
 * store service.
 */
public final class UserGiftTask implements Runnable {
    private final UserGiftSession session;
    private final int kind;

    public UserGiftTask(UserGiftSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        GiftView view = session.view;
        IStoreService store = view.goodsStoreService;
        if (store == null) {
            return;
        }
        try {
            if (kind == 0) {
                store.sendMove(AppUtils.getEnumNumber(GoodsType.GIFT), session.userId, 1, session, true);
            } else {
                store.setState(session, true);
            }
        } catch (RemoteException e) {
        }
    }
}
