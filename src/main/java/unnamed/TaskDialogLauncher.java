package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;
import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment;

import java.util.UUID;

public final class TaskDialogLauncher {
	private FragmentManager mFragmentManager;
	private AbstractMessageLoader<?> mTaskLoader;
	private String mMessage;

	// The dialog fragment's own default: the callers that were written for it under its other name (ProgressTask:
	// account linking) never set it, and show() unboxes it.
	public Boolean cancelable = Boolean.TRUE;

	public ResultListener<?> callback;
	public DialogCancelFlag taskDialogListener;
	/** Keeps the screen orientation fixed while the task runs. */
	public boolean useLockOrientation;

	public TaskDialogLauncher(FragmentManager fragmentManager, AbstractMessageLoader<?> loader, String tag) {
		mFragmentManager = fragmentManager;
		mTaskLoader = loader;
		mMessage = tag;
	}

	public final void show() {
		// A fresh random tag on every call, so the lookup below normally finds nothing and each
		// call adds a new dialog.
		String dialogTag = UUID.randomUUID().toString();
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		Fragment prev = mFragmentManager.findFragmentByTag(dialogTag);
		if (prev != null) {
			ft.remove(prev);
		}
		final TaskProgressDialogFragment taskProgressDialog = new TaskProgressDialogFragment(mTaskLoader, mMessage);
		taskProgressDialog.resultListener = callback;
		taskProgressDialog.cancelFlag = taskDialogListener;
		taskProgressDialog.lockOrientation = useLockOrientation;
		// cancelable must be set before show, because unboxing a null Boolean throws
		// NullPointerException.
		taskProgressDialog.setCancelable(cancelable);
		Bundle b = new Bundle();
		b.putString("message", mMessage);
		taskProgressDialog.setArguments(b);

		try {
			// show can throw IllegalStateException, for example once the host state has been
			// saved.
			taskProgressDialog.show(ft, dialogTag);
		} catch (IllegalStateException e) {
			Log.w(AbstractTaskProgressDialogFragment.TAG, "Can't show TaskProgressDialogFragment", e);
			// The dialog could not be shown, so notify the callback instead
			if (callback != null) {
				callback.isCanceled();
			}
		}
	}
}
