package unnamed;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

public final class PurchaseInfoListener extends GoodsPurchaseListener {

  public boolean loading = false;
  public final GiftController controller;
  public boolean attached = false;
  public boolean released = false;
  public final long userId;

  public PurchaseInfoListener(
      GiftController giftController, long userId) {
    this.controller = giftController;
    this.userId = userId;
  }

  @Override
  public final long getUserId() {
    return this.userId;
  }

  /**
   * Ignored once released. Loading is cleared even for a null or empty list, and then the
   * controller is left untouched. Only the first entry is used.
   */
  @Override
  public final void onPurchaseListLoaded(List purchaseList) {
    if (!this.released) {
      this.loading = false;
      GoodsPurchase purchase = null;
      if (purchaseList != null && !purchaseList.isEmpty()) {
        purchase = (GoodsPurchase) ((IGoodsPurchaseInfo) purchaseList.get(0)).message;
      }
      if (purchase != null) {
        long purchaseTime = purchase.purchaseTime;
        long expireTime = purchase.item.expireTime;
        long nofBroadcasts = purchase.broadcastCount;
        // false marks an update from the list load. The single-info callback passes true.
        this.controller.updatePurchase(purchaseTime, expireTime, nofBroadcasts, false);
      }
    }
  }

  @Override
  public final void onPurchaseInfoLoaded(IGoodsPurchaseInfo purchaseInfo) {
    if (!this.released) {
      GoodsPurchase purchase = null;
      if (purchaseInfo != null) {
        purchase = (GoodsPurchase) purchaseInfo.message;
      }
      if (purchase != null) {
        long purchaseTime = purchase.purchaseTime;
        long expireTime = purchase.item.expireTime;
        long nofBroadcasts = purchase.broadcastCount;
        this.controller.updatePurchase(purchaseTime, expireTime, nofBroadcasts, true);
      }
    }
  }
}
