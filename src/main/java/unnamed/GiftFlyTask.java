/*
 * Places a received gift bitmap on its recipient's slot, either directly or by animating a pooled
 * image view from the sender's seat to the slot, with GiftFlyListener finishing the flight.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.renlano.client.android.fragments.GameFragment;

final class GiftFlyTask extends ServiceReadyTask {
	final GiftAnimationController controller;
	final long userId;
	private boolean animated;
	private long fromUserId;
	final Bitmap bitmap;

	GiftFlyTask(GiftAnimationController controller, GameFragment fragment, long userId, boolean animated, long fromUserId, Bitmap bitmap) {
		super(fragment);
		this.controller = controller;
		this.userId = userId;
		this.animated = animated;
		this.fromUserId = fromUserId;
		this.bitmap = bitmap;
	}

	@Override
	public final void onReady() {
		GiftSlot slot = controller.findSlot(userId);
		if (slot != null && slot.userId == userId) {
			final ImageView slotView = slot.imageView;
			// Unanimated gifts, and gifts a user sent to themselves, skip the flight.
			if (!animated || userId == fromUserId) {
				slotView.setImageBitmap(bitmap);
				return;
			}
			ImageView flyingView = controller.imagePool.obtain();
			flyingView.setImageBitmap(bitmap);

			int startX = 0;
			int startY = 0;
			boolean found = false;

			GiftSlot slotFrom = controller.findSlot(fromUserId);
			if (slotFrom != null) {
				View srcView = slotFrom.gift.seatLayout;
				startX = ViewUtils.getCenterX(srcView);
				startY = ViewUtils.getCenterY(srcView);
				found = true;
			}
			// With no slot for the sender, the flight starts at the container's centre minus the
			// container's own position.
			if (!found) {
				startX = (int) (ViewUtils.getCenterX(controller.container) - controller.container.getX());
				startY = (int) (ViewUtils.getCenterY(controller.container) - controller.container.getY());
			}
			// Half the bitmap size centres the view on a point: a 64x64 bitmap aimed at a slot
			// centred at (300, 200) gets a target of (268, 168) before fillRelativeOffset adjusts
			// it to the flying view.
			int offsetX = bitmap.getWidth() / 2;
			int offsetY = bitmap.getHeight() / 2;
			flyingView.setX(startX - offsetX);
			flyingView.setY(startY - offsetY);

			Point targetPoint = new Point();
			targetPoint.x = ViewUtils.getCenterX(slotView) - offsetX;
			targetPoint.y = ViewUtils.getCenterY(slotView) - offsetY;
			ViewUtils.fillRelativeOffset(targetPoint, slotView, flyingView);

			// The pooled view's animator may keep a listener from an earlier flight, so it is
			// cleared before the new run is configured.
			ViewPropertyAnimator animator = flyingView.animate().setListener(null);
			animator.setDuration(controller.giftDuration);
			animator.x(targetPoint.x).y(targetPoint.y);
			animator.setListener(new GiftFlyListener(this, slot, slotView, flyingView));
			animator.start();
		}
	}
}
