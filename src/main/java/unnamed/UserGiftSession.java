package unnamed;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;
import com.renlano.client.android.views.GiftView;

import java.util.List;

/**
 * The gift lookup of one GiftView for one user: the goods store tells it the gifts the user holds
 * (the first one is shown) and each new gift bought for the user.
 */
public final class UserGiftSession extends UserGoodsInfoHandlerStub implements StoreCallback {
    public final GiftView view;
    public final long userId;

    public UserGiftSession(GiftView view, long userId) {
        this.view = view;
        this.userId = userId;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    private void show(final IGoodsPurchaseInfo info) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // Only the view's current session may change it.
                if (view.userSession == UserGiftSession.this) {
                    view.applyGiftInfo(info != null ? info.message : null);
                }
            }
        });
    }

    @Override
    public void onPurchases(List<IGoodsPurchaseInfo> purchases) {
        show(purchases != null && !purchases.isEmpty() ? purchases.get(0) : null);
    }

    @Override
    public void onPurchase(IGoodsPurchaseInfo purchase) {
        show(purchase);
    }
}
