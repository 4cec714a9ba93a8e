/*
 * Starts a quick-game join in the background and blocks the loader thread until QuickGameListener
 * reports a result or the load is cancelled. resultReceived is both flag and monitor, shared by
 * loadInBackground, the listener and onCanceled under one lock. A wait that ends without a result
 * withdraws the join.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.IParameter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class QuickGameLoader extends PagedServiceLoader<Void> implements ResultListener {
	public static final String TAG;
	Activity activity;
	private QuickGameJoinResultListener listener;
	private int gameType;
	private List<IParameter> parameters;
	QuickGameJoinResultListener callback;
	private SpectatorsService quickJoinService;

	static {
		TAG = QuickGameLoader.class.getSimpleName();
	}

	AtomicBoolean resultReceived;

	@Override
	public final void onResult(Object o) {
	}

	public QuickGameLoader(Activity activity, ServiceProvider userSvc, int gameType, List<IParameter> parameters, QuickGameJoinResultListener listener) {
		super(activity);
		this.resultReceived = new AtomicBoolean(false);
		this.listener = new QuickGameListener(this);
		this.activity = activity;
		this.gameType = gameType;
		this.parameters = parameters;
		this.callback = listener;
		try {
			this.quickJoinService = userSvc.getGameService();
		} catch (RemoteException ex) {
		}
	}

	@Override
	public Void loadInBackground() {
		if (this.quickJoinService != null) {
			try {
				// Any earlier join for the same game type is cancelled before the new one starts.
				this.quickJoinService.cancelQuickJoin(this.gameType);
				if (this.quickJoinService.quickJoin(this.gameType, this.parameters, this.listener)) {
					AtomicBoolean resultReceived;
					synchronized (resultReceived = this.resultReceived) {
						// Wait for the join result unless the load has been cancelled
						if (!this.resultReceived.get() && !this.mCanceled) {
							try {
								// There is one wait with no loop, so any wakeup, including an
								// interrupt, falls through to the result check below.
								this.resultReceived.wait();
							} catch (InterruptedException ex2) {}
						}
						// Reached without a result when the load was cancelled before or during
						// the wait, or the wait was interrupted; the pending join is then
						// withdrawn.
						if (!this.resultReceived.get()) {
							Log.d(QuickGameLoader.TAG, "Hasn't got result, canceling the quick game join request");
							this.quickJoinService.cancelQuickJoin(this.gameType);
						}
					}
				}
			} catch (RemoteException ex) {}
		}
		return null;
	}

	@Override
	public void onCanceled(Void o) {
		super.onCanceled(o);
		synchronized (this.resultReceived) {
			// mCanceled is set under the lock, so loadInBackground either sees it before waiting
			// or is woken by the notify below.
			this.mCanceled = true;
			if (!this.resultReceived.get()) {
				this.resultReceived.notifyAll();
			}
		}
	}

	@Override
	public final boolean isCanceled() {
		return false;
	}
}
