/*
 * Creates the image views for the gift pool, each bound to the animation container's context.
 */
package unnamed;

import android.widget.ImageView;

final class GiftImageFactory implements ObjectFactory {
	private GiftAnimationController controller;

	GiftImageFactory(GiftAnimationController controller) {
		this.controller = controller;
	}

	@Override
	public final Object create() {
		return new ImageView(controller.container.getContext());
	}
}
