/*
 * Receives quick-game join callbacks for a QuickGameLoader. A result wakes the loader's waiting
 * thread, shows a toast when no game was found, and is passed on to the loader's callback. A
 * timeout is only passed on.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class QuickGameListener extends QuickGameJoinResultListenerStub {
	final QuickGameLoader outer;

	QuickGameListener(QuickGameLoader quickGameLoader) {
		super();
		this.outer = quickGameLoader;
	}

	@Override
	public final void onQuickGameResult(boolean b) throws RemoteException {
		synchronized (this.outer.resultReceived) {
			// The flag is set before notifyAll under the same lock, so the woken loader sees true
			// and does not cancel the join.
			this.outer.resultReceived.set(true);
			this.outer.resultReceived.notifyAll();
			Log.d(QuickGameLoader.TAG, new StringBuilder("Has got result: ").append(b ? "game found" : "game not found").toString());
			if (!b) {
				this.outer.activity.runOnUiThread(new QuickGameNotFoundToast(this));
			}
			if (this.outer.callback != null) {
				this.outer.callback.onQuickGameResult(b);
			}
		}
	}

	@Override
	public final void onQuickGameTimeout() throws RemoteException {
		if (this.outer.callback != null) {
			this.outer.callback.onQuickGameTimeout();
		}
	}
}
