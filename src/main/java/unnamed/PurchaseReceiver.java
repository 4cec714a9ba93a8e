/*
 * Adds a newly bought item to the stuff list when a purchase broadcast arrives for the user the
 * fragment shows.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renlano.client.android.app.activities.GoodsStoreActivity;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

public final class PurchaseReceiver extends BroadcastReceiver {
	private GoodsStoreActivity.GoodsStuffFragment fragment;

	public PurchaseReceiver(GoodsStoreActivity.GoodsStuffFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().endsWith("ACTION_USER_PROPERTY_PURCHASED")) {
			long userId = intent.getLongExtra("userId", -1L);
			// -1 is the default for a missing extra, so broadcasts without a user id are dropped.
			if ((userId == this.fragment.userId) && userId != -1L) {
				IGoodsPurchaseInfo purchaseInfo = (IGoodsPurchaseInfo) intent.getParcelableExtra("goodsPurchaseInfo");
				// Insertion at index 1 keeps the first row in place.
				this.fragment.adapter.insert(((GoodsPurchase) purchaseInfo.message).goods, 1);
			}
		}
	}
}
