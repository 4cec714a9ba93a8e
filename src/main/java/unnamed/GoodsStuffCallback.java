/*
 * Receives the user's purchase lists from the store service and posts them to the fragment's UI
 * thread for GoodsStuffUpdateRunnable; single purchase events are ignored, and getUserId reports
 * 0.
 */
package unnamed;

import com.renlano.client.android.app.activities.GoodsStoreActivity;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

public final class GoodsStuffCallback extends UserGoodsInfoHandlerStub {
	final GoodsStoreActivity.GoodsStuffFragment fragment;

	public GoodsStuffCallback(GoodsStoreActivity.GoodsStuffFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final long getUserId() {
		return 0L;
	}

	@Override
	public final void onPurchase(IGoodsPurchaseInfo gpi) {}

	@Override
	public final void onPurchases(List<IGoodsPurchaseInfo> gpis) {
		fragment.runOnUi(new GoodsStuffUpdateRunnable(this, gpis));
	}
}
