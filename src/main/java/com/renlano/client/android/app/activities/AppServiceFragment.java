/*
 * Fragment base that tracks the host's user service and app service in fields. It registers in
 * onResume and unregisters in onDestroyView. It offers helpers to post work to the application's
 * background thread or to the UI thread. It also builds a progress overlay with a text label
 * lazily, the first time setLoading or setMessage runs. That setup, in hide(), reuses a child with
 * the platform progress id or adds a generated one, and marks the fragment as loading.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.AppServiceListener;
import unnamed.ServiceListener;
import unnamed.ServiceProvider;
import unnamed.ViewUtils;

public class AppServiceFragment extends Fragment implements ServiceListener, AppServiceListener {

    public static final String TAG = AppServiceFragment.class.getSimpleName();

    private ServiceProvider service;
    /** The app service while the host activity is bound to it, else null. */
    public AppService2 appService;
    private View progressView;
    private TextView progressLabel;
    private CharSequence message;
    /**
     * Set true by the first setup, so setLoading(true) straight afterwards changes nothing.
     * setLoading(false) calls setProgressVisible with true.
     */
    private boolean loading;
    /**
     * Guards the one-time overlay setup in hide(); it is never reset.
     */
    private boolean progressCreated;

    {
        progressCreated = false;
    }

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

    public ServiceProvider getService() {
        return service;
    }

    public final BaseApplication getApp() {
        Activity activity = getActivity();
        return activity instanceof BaseActivity ? ((BaseActivity)activity).app : null;
    }

    /** getApp() as the subclasses (and AppServiceListFragment) name it. */
    public final BaseApplication getBaseApp() {
        return getApp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, so updates arrive only between onResume and onDestroyView.
        ViewUtils.addStateListener(getActivity(), this);
        ViewUtils.addAppServiceListener(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.removeStateListener(getActivity(), this);
        ViewUtils.removeAppServiceListener(getActivity(), this);
    }

    /**
     * Runs the task on the application's background thread, off the UI thread.
     */
    public final void postToApp(Runnable task) {
        BaseApplication app = getApp();
        if (app != null) {
            // No-op when the host is not a BaseActivity.
            app.runInBackground(task);
        }
    }

    public final void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    private void hide() {
        if (!progressCreated) {
            View root = getView();
            if (root != null) {
                // A layout that already contains a progress view is reused instead of adding one.
                progressView = root.findViewById(android.R.id.progress);
                if (progressView == null) {
                    progressView = createProgressView(root.getContext());
                    ((ViewGroup) root).addView(progressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                if (progressView instanceof TextView) {
                    progressLabel = (TextView) progressView;
                } else {
                    // The label is found by the tag that createProgressView assigns.
                    progressLabel = (TextView) progressView.findViewWithTag("progressLabel");
                }
                if (progressLabel != null) {
                    progressLabel.setText(message);
                }
                loading = true;
                progressCreated = true;
            } else {
                // Calling setLoading or setMessage before onCreateView has produced a view ends
                // here.
                throw new IllegalStateException("Content view not yet created");
            }
        }
    }

    View createProgressView(Context context) {
        LinearLayout progressContainer = new LinearLayout(context);

        progressContainer.setId(android.R.id.progress);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        // Starts hidden; ViewUtils.setProgressVisible toggles it later.
        progressContainer.setVisibility(View.GONE);
        progressContainer.setGravity(Gravity.CENTER);

        ProgressBar progressSpinner = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        progressContainer.addView(progressSpinner, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView progressLabel = new TextView(context, null, android.R.attr.textAppearanceSmall);
        progressLabel.setTag("progressLabel");
        progressLabel.setSingleLine();
        // A 4dp gap between the spinner and the label, converted to pixels for this display.
        int top = ViewUtils.dpToPx(4, getResources().getDisplayMetrics());
        progressLabel.setPadding(0, top, 0, 0);
        progressContainer.addView(progressLabel, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return progressContainer;
    }

    public final void setLoading(boolean loading, boolean animate) {
        hide();
        if (this.loading != loading) {
            this.loading = loading;
            ViewUtils.setProgressVisible(getView(), !loading, animate);
        }
    }

    public void setMessage(CharSequence message) {
        hide();
        if (progressLabel != null) {
            progressLabel.setText(message);
        }
        // Kept so a label found in a later setup can show it.
        this.message = message;
    }

    public final void setMessageRes(int resId) {
        setMessage(getString(resId));
    }

    public final boolean isActivityReady() {
        // The host must be a BaseActivity, or the cast fails; when detached, the result is false.
        BaseActivity activity = (BaseActivity) getActivity();
        return activity != null && activity.isActive();
    }

    public final boolean canHandlePosted() {
        Activity activity = getActivity();
        // Logs which of the two reasons blocked the runnable before returning false.
        if (activity == null || activity.isFinishing()) {
            if (activity == null) {
                Log.w(TAG, "Can't handle posted runnable, cuz activity is null");
            } else {
                Log.w(TAG, "Can't handle posted runnable, cuz activity is finishing");
            }
            return false;
        }
        return true;
    }


}
