package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.BaseApplication;

import unnamed.ItemClickDispatcher;
import unnamed.ListFocusRunnable;
import unnamed.ViewUtils;

/**
 * AppServiceFragment with a list: listView is the layout's android.R.id.list, item clicks go to
 * onListItemClick(parent, position), and setListShown switches between the list and the layout's
 * progress view (android.R.id.progress).
 */
public abstract class AppServiceListFragment extends AppServiceFragment {

    private final Handler handler = new Handler();
    private final Runnable focusRunnable = new ListFocusRunnable(this);
    public ListView listView;
    private ListAdapter adapter;

    /** The signed-in user's id, or -1 while not known. */
    public final long getUserId() {
        BaseApplication app = getApp();
        return app != null ? app.getUserProfile().userId : -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ensureListView();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(focusRunnable);
        listView = null;
        super.onDestroyView();
    }

    /** Binds listView to the layout's list and gives it the adapter set so far. */
    public final void ensureListView() {
        if (listView != null) {
            return;
        }
        View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        listView = (ListView) root.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 1));
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        handler.post(focusRunnable);
    }

    public final ListView getListView() {
        ensureListView();
        return listView;
    }

    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public final void setAdapter(ListAdapter adapter) {
        setListAdapter(adapter);
    }

    /** Switches between the list and the progress view; animate only while resumed. */
    public final void setListShown(boolean shown, boolean animate) {
        // Layouts without a progress view just keep the list shown.
        View root = getView();
        if (root == null || root.findViewById(android.R.id.progress) == null) {
            return;
        }
        ViewUtils.setProgressVisible(root, !shown, animate && isResumed());
    }

    public void onListItemClick(AdapterView<?> parent, int position) {
    }

    /** Runs the task on the UI thread while the fragment is attached; otherwise drops it. */
    public final void runOnUiThreadIfAttached(Runnable runnable) {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
