/*
 * Appends the goods of each purchase in a list to the fragment's adapter on the UI thread,
 * notifying once after the whole list.
 */
package unnamed;

import com.renlano.client.android.app.activities.GoodsStoreActivity;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.Iterator;
import java.util.List;

final class GoodsStuffUpdateRunnable implements Runnable {
	private List infos;
	private GoodsStuffCallback owner;

	GoodsStuffUpdateRunnable(GoodsStuffCallback owner, List infos) {
		this.owner = owner;
		this.infos = infos;
	}

	@Override
	public final void run() {
		GoodsStoreActivity.GoodsStuffFragment fragment = owner.fragment;
		List infos = this.infos;
		// A null list changes nothing; each entry's parsedMessage must be a GoodsPurchase.
		if (infos != null) {
			Iterator i = infos.iterator();
			while (i.hasNext()) {
				IGoodsPurchaseInfo info = (IGoodsPurchaseInfo) i.next();
				GoodsPurchase purchase = (GoodsPurchase) info.parsedMessage;
				fragment.adapter.add(purchase.goods);
			}
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
