package com.renlano.client.android.helpers;

import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;

/**
 * Hands the data a retained fragment kept across recreation (AsyncTaskLoaderHelper) to the loader
 * callbacks as if the loader had just finished, then drops the fragment so the data is delivered
 * once.
 */
final class LoaderRestoreTask implements Runnable {
    private final LoaderManager.LoaderCallbacks callback;
    private final Loader loader;
    private final AsyncTaskLoaderHelper.DataRetainedFragment fragment;

    LoaderRestoreTask(LoaderManager.LoaderCallbacks<?> callback, Loader<?> loader,
            AsyncTaskLoaderHelper.DataRetainedFragment fragment) {
        this.callback = callback;
        this.loader = loader;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        callback.onLoadFinished(loader, fragment.data);
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
