/*
 * When run, delivers one stored bundle to the listener's handleBundle; the listener posts it onto
 * the UI thread.
 */
package unnamed;

import android.os.Bundle;

final class BundleRunnable implements Runnable {
	private InfocenterEventListener owner;
	private Bundle extras;

	BundleRunnable(InfocenterEventListener owner, Bundle extras) {
		this.owner = owner;
		this.extras = extras;
	}

	@Override
	public final void run() {
		this.owner.handleBundle(this.extras);
	}
}
