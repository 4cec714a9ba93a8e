/*
 * Listens for gift purchases made for one user and forwards each to loadGiftBitmap: the initial
 * list yields its first purchase without animation, and each later single purchase is animated.
 * start registers with the store service, and cancel unregisters and disables the listener for
 * good.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

final class GiftPurchaseCallback extends PurchaseInfoListener {

	private long giftId;
	private GiftAnimationController controller;
	private boolean loading = false;
	private boolean sent = false;
	private boolean cancelled = false;

	public GiftPurchaseCallback(GiftAnimationController controller, long giftId) {
		super(controller, giftId);
		this.controller = controller;
		this.giftId = giftId;
	}

	/**
	 * Registration needs a live service, a positive id and no prior cancel; loading stops a second
	 * start while the first answer is pending.
	 */
	public final void start() {
		if (!this.cancelled && !this.loading && this.controller.remoteService != null) {
			try {
				if (giftId > 0L) {
					this.controller.remoteService.addPurchaseListener(AppUtils.getEnumNumber(GoodsType.GIFT), giftId, 1, this, true);
					this.sent = true;
					this.loading = true;
				}
			} catch (RemoteException e) { 
			}
		}
	}

	public final void cancel() {
		if (!this.cancelled) {
			// sent stays true after onPurchases clears loading, so a listener that already
			// received its list is still unregistered.
			if (this.loading || this.sent) {
				try {
					if (this.controller.remoteService != null)
						this.controller.remoteService.removePurchaseListener(this, true);
				} catch (RemoteException e) { 
				}
				this.sent = false;
				this.loading = false;
			}
			this.cancelled = true;
		}
	}

	@Override
	public final void onPurchases(List<IGoodsPurchaseInfo> purchaseInfos) {
		if (!this.cancelled) {
			this.loading = false;

			GoodsPurchase purchase = null;
			if (purchaseInfos != null && !purchaseInfos.isEmpty()) {
				purchase = purchaseInfos.get(0).message;
			}
			if (purchase != null) {
				this.controller.loadGiftBitmap(purchase.userId, purchase.goods.imageId, purchase.senderId, false);
			}
		}
	}

	@Override
	public final void onPurchase(IGoodsPurchaseInfo purchaseInfo) {
		if (!this.cancelled) {
			GoodsPurchase purchase = null;
			if (purchaseInfo != null) {
				purchase = purchaseInfo.message;
			}
			if (purchase != null) {
				this.controller.loadGiftBitmap(purchase.userId, purchase.goods.imageId, purchase.senderId, true);
			}
		}
	}

	@Override
	public final long getUserId() {
		return this.giftId;
	}
}
