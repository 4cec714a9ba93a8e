/*
 * A retained fragment that carries a single public value of type T.
 */
package com.renlano.client.android.helpers;

import android.app.Fragment;

public final class AsyncTaskLoaderHelper$DataRetainedFragment<T> extends Fragment {
    // Retained so that its data survives configuration changes
    public AsyncTaskLoaderHelper$DataRetainedFragment() {
        setRetainInstance(true);
    }

    public AsyncTaskLoaderHelper$DataRetainedFragment(T data) {
        // Chaining here keeps retention set for this constructor too.
        this();
        this.data = data;
    }

    public T data;
}
