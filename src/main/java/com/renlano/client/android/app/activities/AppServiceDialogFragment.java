/*
 * Dialog fragment base that mirrors the host activity's user-service and app-service connections
 * into two public fields. It subscribes through ViewUtils in onCreate and unsubscribes in both
 * onDestroyView and onDestroy, so the fields stop updating once the view is gone. It also shows
 * itself through a task posted after its view is created, and offers helpers for the host
 * application and UI-thread work.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.AppServiceListener;
import unnamed.DialogShowTask;
import unnamed.ServiceListener;
import unnamed.ServiceProvider;
import unnamed.ViewUtils;

public class AppServiceDialogFragment extends ImmersiveDialogFragment implements ServiceListener, AppServiceListener {

    /**
     * Set by onConnected and cleared to null by onDisconnected.
     */
    public ServiceProvider service;
    /** The app service while the host activity is bound to it, else null. */
    public AppService2 appService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.addStateListener(getActivity(), this);
        ViewUtils.addAppServiceListener(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewUtils.removeStateListener(getActivity(), this);
        ViewUtils.removeAppServiceListener(getActivity(), this);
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

    public final BaseApplication getApp() {
        Activity activity = getActivity();
        // A host that is not a BaseActivity, or no host at all, yields null.
        return activity instanceof BaseActivity ? ((BaseActivity)activity).app : null;
    }

    /** getApp() as the subclasses name it. */
    public final BaseApplication getBaseApp() {
        return getApp();
    }

    public final boolean isActivityAlive() {
        Activity activity = getActivity();
        // BaseActivity hosts answer through isActive. Other hosts count as alive when attached and
        // not finishing.
        return activity instanceof BaseActivity ? ((BaseActivity)activity).isActive() : activity != null && !activity.isFinishing();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted to the view's queue, so DialogShowTask runs after onViewCreated has returned.
        view.post(new DialogShowTask(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.removeStateListener(getActivity(), this);
        ViewUtils.removeAppServiceListener(getActivity(), this);
    }

    public void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        // Does nothing if the fragment is detached.
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

}
