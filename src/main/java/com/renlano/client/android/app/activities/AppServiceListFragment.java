package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.AppServiceListener;
import unnamed.ItemClickDispatcher;
import unnamed.ServiceListener;
import unnamed.ServiceProvider;
import unnamed.ViewUtils;

/**
 * List fragment that follows the app service like AppServiceFragment: appService is set while the
 * host activity is bound, and the service provider while the state listener is registered. The
 * list and its progress/empty views come from the layout (android.R.id.list / progress).
 */
public abstract class AppServiceListFragment extends ListFragment implements ServiceListener, AppServiceListener {

    private ServiceProvider service;
    /** The app service while the host activity is bound to it, else null. */
    public AppService2 appService;
    public ListView listView;

    @Override
    public void onConnected(ServiceProvider userService) {
        this.service = userService;
    }

    @Override
    public void onDisconnected() {
        this.service = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
    }

    @Override
    public void onAppServiceDisconnected() {
        this.appService = null;
    }

    public final BaseApplication getApp() {
        Activity activity = getActivity();
        return activity instanceof BaseActivity ? ((BaseActivity) activity).app : null;
    }

    public final BaseApplication getBaseApp() {
        return getApp();
    }

    /** The signed-in user's id, or -1 while not known. */
    public final long getUserId() {
        BaseApplication app = getApp();
        return app != null ? app.getUserProfile().userId : -1;
    }

    /** Told of the app service once resumed, as AppServiceFragment is: the subclass has made its views and adapter. */
    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.addStateListener(getActivity(), this);
        Activity activity = getActivity();
        if (activity instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) activity).addListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.removeStateListener(getActivity(), this);
        listView = null;
    }

    /** Binds listView to the layout's list; item clicks go to onListItemClick(parent, position). */
    public final void ensureListView() {
        if (listView == null) {
            listView = getListView();
            listView.setOnItemClickListener(new ItemClickDispatcher(this, 1));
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

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        onListItemClick((AdapterView<?>) l, position);
    }

    /** Runs the task on the application's background thread, off the UI thread. */
    public final void postToApp(Runnable task) {
        BaseApplication app = getApp();
        if (app != null) {
            app.runInBackground(task);
        }
    }

    public final void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /** Runs the task on the UI thread while the fragment is attached; otherwise drops it. */
    public final void runOnUiThreadIfAttached(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null && isAdded()) {
            activity.runOnUiThread(runnable);
        }
    }
}
