package com.renlano.client.android.utils.taskloader;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import unnamed.DialogMessageHandler;
import unnamed.DialogShowListener;
import unnamed.DismissRunnable;

/**
 * A progress dialog that runs one loader once it is shown and closes when the loader delivers.
 * The loader may report progress texts through the handler (AbstractMessageLoader.MESSAGE_WHAT).
 */
public abstract class AbstractTaskProgressDialogFragment<T> extends DialogFragment
        implements LoaderManager.LoaderCallbacks<T> {
    public static final String TAG = "TaskProgressDialog";

    public TextView messageView;
    public final Handler handler = new DialogMessageHandler(this);
    private final Handler uiHandler = new Handler();

    protected abstract Loader<T> createLoader();

    protected abstract void onResult(T result);

    protected abstract void onCancelled();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        Bundle args = getArguments();
        dialog.setMessage(args != null ? args.getString("message") : null);
        dialog.setOnShowListener(new DialogShowListener(this, dialog));
        return dialog;
    }

    /** Starts (or reattaches to) the loader once the dialog is on screen. */
    public void onDialogShown() {
        Dialog dialog = getDialog();
        messageView = dialog != null ? (TextView) dialog.findViewById(android.R.id.message) : null;
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<T> onCreateLoader(int id, Bundle args) {
        return createLoader();
    }

    @Override
    public void onLoadFinished(Loader<T> loader, T data) {
        onResult(data);
        uiHandler.post(new DismissRunnable(this));
    }

    @Override
    public void onLoaderReset(Loader<T> loader) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Loader<T> loader = getLoaderManager().getLoader(0);
        if (loader != null) {
            loader.cancelLoad();
        }
        onCancelled();
    }
}
