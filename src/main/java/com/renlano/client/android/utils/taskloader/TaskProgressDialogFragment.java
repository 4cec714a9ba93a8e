package com.renlano.client.android.utils.taskloader;

import android.content.Loader;
import android.os.Handler;

import unnamed.AbstractMessageLoader;
import unnamed.CancelRunnable;
import unnamed.DialogCancelFlag;
import unnamed.ResultDelivery;
import unnamed.ResultListener;

/**
 * Task progress dialog for a given loader: its result goes to resultListener, a cancel marks
 * cancelFlag and tells the listener.
 */
public class TaskProgressDialogFragment extends AbstractTaskProgressDialogFragment<Object> {
    private final AbstractMessageLoader<?> loader;
    public ResultListener resultListener;
    public DialogCancelFlag cancelFlag;
    private final Handler resultHandler = new Handler();

    public TaskProgressDialogFragment() {
        this(null, null);
    }

    public TaskProgressDialogFragment(AbstractMessageLoader<?> loader, String message) {
        this.loader = loader;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Loader<Object> createLoader() {
        return (Loader<Object>) (Loader<?>) loader;
    }

    @Override
    protected void onResult(Object result) {
        if (resultListener != null) {
            resultHandler.post(new ResultDelivery(this, result));
        }
    }

    @Override
    protected void onCancelled() {
        if (loader != null) {
            loader.mCanceled = true;
        }
        if (cancelFlag != null) {
            cancelFlag.markCancelled();
        }
        if (resultListener != null) {
            resultHandler.post(new CancelRunnable(this));
        }
    }
}
