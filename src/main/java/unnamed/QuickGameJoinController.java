package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.gameservice.IParameter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * "Play now": asks the game service to find a table of gameType and waits, under a cancelable
 * progress dialog, until the service reports the join result to resultStub. A found table is then
 * opened by the game service itself; a cancelled search is stopped.
 */
public final class QuickGameJoinController extends TaskLoader implements ResultListener<Object> {
    private static final String TAG = QuickGameJoinController.class.getSimpleName();

    public BaseAppServiceActivity activity;
    public int gameType;
    public IGameService quickGameService;
    public QuickGameJoinResultStub resultStub;
    /** Set once the result has been handled (or the search cancelled). */
    public AtomicBoolean completed;
    /** Set by resultStub when the service has reported the join result. */
    public final AtomicBoolean readyState = new AtomicBoolean(false);

    public QuickGameJoinController(BaseAppServiceActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public Object loadInBackground() {
        if (quickGameService == null) {
            return Boolean.FALSE;
        }
        try {
            if (!quickGameService.startQuickGameJoin(gameType, new ArrayList<IParameter>(), resultStub)) {
                return Boolean.FALSE;
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Can't start quick game join", e);
            return Boolean.FALSE;
        }
        synchronized (readyState) {
            while (!readyState.get() && !mCanceled) {
                try {
                    readyState.wait(500);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        return Boolean.valueOf(readyState.get());
    }

    @Override
    public void onResult(Object result) {
        completed.set(true);
    }

    /** The dialog was cancelled (or could not be shown): the search is stopped. */
    @Override
    public boolean isCanceled() {
        if (completed.getAndSet(true)) {
            return true;
        }
        mCanceled = true;
        synchronized (readyState) {
            readyState.notifyAll();
        }
        if (quickGameService != null) {
            try {
                quickGameService.stopQuickGameJoin(gameType);
            } catch (RemoteException e) {
                Log.w(TAG, "Can't stop quick game join", e);
            }
        }
        return true;
    }
}
