package unnamed;

import android.widget.ImageView;

/**
 * Per-panel state. userId is checked against arriving bitmaps before they are shown.
 */
final class GiftSlot {

	ImageView imageView;
	long userId;
	GiftPurchaseCallback loader;
	PlaceView gift;

	public GiftSlot() {

	}
}
