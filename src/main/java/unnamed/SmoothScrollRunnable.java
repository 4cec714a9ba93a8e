/*
 * Animates a pull-to-refresh view's scroll from one Y to another over a fixed duration. It reposts
 * itself each animation frame until the target Y is reached or continueRunning is cleared, then
 * calls the scroll-finished callback of the listener's view.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

@SuppressWarnings("rawtypes")
public final class SmoothScrollRunnable implements Runnable {
	public final Interpolator interpolator;
	public final int scrollToY;
	public final int scrollFromY;
	public final long duration;
	public final ServiceHolder listener;

	public boolean continueRunning = true;
	public long startTime = -1;
	public int currentY = -1;
	public final PullToRefreshBase refreshView;

	public SmoothScrollRunnable(PullToRefreshBase refreshView, int fromY, int toY, long duration,
			ServiceHolder listener) {
		this.refreshView = refreshView;
		this.scrollFromY = fromY;
		this.scrollToY = toY;
		this.interpolator = refreshView.q;
		this.duration = duration;
		this.listener = listener;
	}

	@Override
	public void run() {
		// The first run only records the start time; scrolling begins on the next frame.
		if (startTime == -1) {
			startTime = System.currentTimeMillis();
		} else {
			// Elapsed time scaled to the range 0..1000
			long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / duration;
			// Late frames are clamped to 1000; a zero duration throws ArithmeticException in the
			// long division above.
			normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

			// Example: scrolling from 0 to -200 with a linear interpolator at normalized time 500
			// gives deltaY = round(200 * 0.5) = 100 and currentY = -100.
			final int deltaY = Math.round((scrollFromY - scrollToY)
					* interpolator.getInterpolation(normalizedTime / 1000f));
			this.currentY = scrollFromY - deltaY;
			refreshView.t(currentY);
		}

		// If we're not at the target Y, keep going...
		if (continueRunning && scrollToY != currentY) {
			refreshView.postOnAnimation(this);
		} else {
			if (null != listener) {
				PullToRefreshBase view = (PullToRefreshBase) listener.view;
				if (view.t != null) {
					view.t.onScrollFinished(view);
				}
			}
		}
	}

}
