/*
 * Feeds every bundle of a message list, in list order, to the listener's handleBundle during a
 * single UI-thread run. Each element must be a Bundle, or the cast fails.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

final class BundlesRunnable implements Runnable {
	private InfocenterEventListener owner;
	private List messages;

	BundlesRunnable(InfocenterEventListener owner, List messages) {
		this.owner = owner;
		this.messages = messages;
	}

	@Override
	public final void run() {
		Iterator messageIterator = this.messages.iterator();

		while (messageIterator.hasNext()) {
			Bundle data = (Bundle) messageIterator.next();
			this.owner.handleBundle(data);
		}

	}
}
