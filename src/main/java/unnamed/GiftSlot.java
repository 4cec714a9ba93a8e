/*
 * One place's gift icon, current user, purchase listener and place view.
 */
package unnamed;

import android.widget.ImageView;

public final class GiftSlot {

	ImageView imageView;
	long userId;
	public GiftPurchaseCallback loader;
	PlaceView gift;

	public GiftSlot() {

	}
}
