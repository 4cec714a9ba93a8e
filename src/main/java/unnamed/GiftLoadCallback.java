/*
 * Receives a loaded gift image and posts a GiftFlyTask on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;

final class GiftLoadCallback extends ImageLoadCallback {
    private GiftAnimationController controller;
    private long userId;
    private long giftId;
    private boolean animate;

    /**
     * The fourth argument is stored as giftId and reaches GiftFlyTask as the sender id;
     * loadGiftBitmap passes the purchase's sender there, and the third argument is not kept.
     */
    public GiftLoadCallback(GiftAnimationController controller,
			    long userId,
			    long unusedId,
			    long giftId,
			    boolean animate){
	    this.controller = controller;
	    this.userId = userId;
	    this.giftId = giftId;
	    this.animate = animate;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onBitmapLoaded(long id, int width, int height, Bitmap bitmap) {
	    this.controller.fragment.runOnUi(new GiftFlyTask(controller, controller.fragment, userId, animate, giftId, bitmap));
    }
}
