/*
 * Receives gift purchase results for one user. It passes the user, image and sender IDs of the
 * purchase found to GiftAnimationController.loadGiftBitmap. A list result loads with the last flag
 * false and a single-purchase result with true. Both are ignored once released is set, and
 * subclasses supply cancel.
 */
package unnamed;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

public abstract class PurchaseInfoListener extends UserGoodsInfoHandlerStub {

  /**
   * Cleared by every list result that arrives before release, even an empty one; single-purchase
   * results leave it alone.
   */
  public boolean loading = false;
  public final GiftAnimationController controller;
  public boolean attached = false;
  public boolean released = false;
  public final long userId;

  public PurchaseInfoListener(
      GiftAnimationController giftController, long userId) {
    this.controller = giftController;
    this.userId = userId;
  }

  /** Takes the listener off the goods service; it ignores every later result. */
  public abstract void cancel();

  @Override
  public long getUserId() {
    return this.userId;
  }

  @Override
  public void onPurchases(List<IGoodsPurchaseInfo> purchaseList) {
    // Checking released first means a late result neither clears loading nor loads a bitmap.
    if (!this.released) {
      this.loading = false;
      GoodsPurchase purchase = null;
      // Only the first entry is used; a null or empty list loads nothing.
      if (purchaseList != null && !purchaseList.isEmpty()) {
        purchase = (GoodsPurchase) ((IGoodsPurchaseInfo) purchaseList.get(0)).message;
      }
      if (purchase != null) {
        long userId = purchase.userId;
        long imageId = purchase.goods.imageId;
        long senderId = purchase.senderId;
        this.controller.loadGiftBitmap(userId, imageId, senderId, false);
      }
    }
  }

  @Override
  public void onPurchase(IGoodsPurchaseInfo purchaseInfo) {
    if (!this.released) {
      GoodsPurchase purchase = null;
      if (purchaseInfo != null) {
        purchase = (GoodsPurchase) purchaseInfo.message;
      }
      if (purchase != null) {
        long userId = purchase.userId;
        long imageId = purchase.goods.imageId;
        long senderId = purchase.senderId;
        this.controller.loadGiftBitmap(userId, imageId, senderId, true);
      }
    }
  }
}
