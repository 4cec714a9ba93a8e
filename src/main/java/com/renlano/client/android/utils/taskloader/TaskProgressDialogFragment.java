package com.renlano.client.android.utils.taskloader;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Loader;
import android.content.pm.ActivityInfo;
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
    /** Keeps the host's orientation fixed from show to dismiss. */
    public boolean lockOrientation;
    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private final Handler resultHandler = new Handler();

    public TaskProgressDialogFragment() {
        this(null, null);
    }

    public TaskProgressDialogFragment(AbstractMessageLoader<?> loader, String message) {
        this.loader = loader;
    }

    @Override
    public void onDialogShown() {
        Activity activity = getActivity();
        if (lockOrientation && activity != null) {
            savedOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        super.onDialogShown();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        if (lockOrientation && activity != null) {
            activity.setRequestedOrientation(savedOrientation);
        }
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
