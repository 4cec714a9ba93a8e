/*
 * Posted to the UI thread when a quick join finds no game; it shows the styled not-found toast
 * using the loader's context.
 */
package unnamed;

import com.renlano.client.android.app.R;

final class QuickGameNotFoundToast implements Runnable {
	private QuickGameListener outer;

	QuickGameNotFoundToast(QuickGameListener quickGameListener) {
		this.outer = quickGameListener;
	}

	@Override
	public final void run() {
		AppUtils.makeStyledToast(this.outer.outer.getContext(), R.string.quick_game_not_found, 1).show();
	}
}
