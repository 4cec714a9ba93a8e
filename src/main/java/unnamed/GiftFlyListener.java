/*
 * Finishes a gift flight: the slot image is updated only if the slot still belongs to the
 * recipient, since updateSlotGift may have reassigned it mid-flight, and the flying view always
 * goes back to the pool.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

final class GiftFlyListener extends AnimatorListenerAdapter {
	private GiftFlyTask task;
	private GiftSlot slot;
	private ImageView slotView;
	private ImageView flyingView;

	GiftFlyListener(GiftFlyTask task, GiftSlot slot, ImageView slotView, ImageView flyingView) {
		this.task = task;
		this.slot = slot;
		this.slotView = slotView;
		this.flyingView = flyingView;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		if (slot.userId == task.userId)
			slotView.setImageBitmap(task.bitmap);
		task.controller.imagePool.release(flyingView);
	}
}
