/*
 * Keeps loader results across Activity recreation by storing them in a fragment that is retained
 * without UI and found again by a tag built from the loader id. retainLoaderData stores the data
 * after a load; on the next start, initOrRestoreLoader either posts a restore task to the main
 * thread when that fragment exists or starts the loader afresh. Only loader id 0 is checked on
 * restore.
 */
package com.renlano.client.android.helpers;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Handler;
import android.os.Looper;

public final class AsyncTaskLoaderHelper<T> {

    /**
     * Retained fragment that holds one loaded value; setRetainInstance keeps the same instance,
     * and so its data field, alive across configuration changes.
     */
    public static class DataRetainedFragment<T> extends Fragment {

        public DataRetainedFragment() {
            this.setRetainInstance(true);
        }

        public T data;
    }

    /**
     * Created lazily on first restore and then shared by all callers; it is bound to the main
     * looper.
     */
    public static Handler mainHandler;
    public static void initOrRestoreLoader(Activity activity, LoaderManager.LoaderCallbacks<?> callback) {
        FragmentManager fm = activity.getFragmentManager();
        LoaderManager lm = activity.getLoaderManager();
        // check the loader data on fragment recreation and restoring of data
        DataRetainedFragment dataRetainedFragment =
                (DataRetainedFragment) fm.findFragmentByTag("DATA_RETAINED_FRAGMENT0");
        // The fragment exists only if retainLoaderData ran for loader 0 in an earlier instance, so
        // its data is handed back through a task posted to the main thread.
        if (dataRetainedFragment != null) {
            Loader<?> loader = lm.getLoader(0);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(new LoaderRestoreTask(callback, loader, dataRetainedFragment));
        } else {
            // Nothing retained yet, so loader 0 is created or reconnected with the given
            // callbacks.
            lm.initLoader(0, null, callback);
        }
    }

    public static <T> void retainLoaderData(Activity activity, Loader<T> loader, T data) {
        FragmentManager fm = activity.getFragmentManager();
        if (loader != null) {
            String retatinedFragmentTag = "DATA_RETAINED_FRAGMENT" + loader.getId();
            @SuppressWarnings("unchecked")
            DataRetainedFragment<T> dataRetainedFragment =
                    (DataRetainedFragment<T>) fm.findFragmentByTag(retatinedFragmentTag);
            // An existing fragment is left as it is, so the first data retained for a loader id
            // stays and later data is not stored.
            if (dataRetainedFragment == null) {
                dataRetainedFragment = new DataRetainedFragment<T>();
                dataRetainedFragment.data = data;
                // State-loss commit lets this run even after the Activity has saved its state.
                fm.beginTransaction().add(dataRetainedFragment, retatinedFragmentTag).commitAllowingStateLoss();
            }
        }
    }
}
