/*
 * Base list fragment that starts a loader once the app service connects. It hides the list while
 * loading and shows it again when the loader finishes.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.renlano.client.android.app.activities.AppServiceListFragment;

import unnamed.AppService2;
import unnamed.EditableListAdapter;
import unnamed.Logger2;

public abstract class AbstractEditableListFragment<T> extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<T>
{
    public EditableListAdapter adapter;

    @Override
    public final void setListAdapter(ListAdapter adapter)
    {
        // Any other adapter type is only logged: neither this.adapter nor the list adapter is set.
        if (adapter instanceof EditableListAdapter) {
            this.adapter = (EditableListAdapter) adapter;
            super.setListAdapter(adapter);
        }
        else {
            Logger2.error("Adapter must implement EditableListAdapter class");
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Starts hidden, so the loading state shows until the first load finishes.
        setListShown(false, true);
    }

    @Override
    public final void onLoadFinished(Loader<T> loader, T data)
    {
        // Animates the reveal only while resumed; otherwise the list appears at once. The loaded
        // data is not passed anywhere here.
        if (isResumed()) {
            setListShown(true, true);
        }
        else {
            setListShown(true, false);
        }
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService)
    {
        this.appService = appService;
        setListShown(false, true);
        // Uses loader id 0 with no arguments; initLoader reuses an existing loader with that id
        // instead of starting a new one.
        getLoaderManager().initLoader(0, null, this);
    }
}
