/*
 * Shows a non-cancelable welcome dialog that displays the user's chip total and keeps it current
 * while the dialog is open. onCreateDialog inflates the layout, fills the chip label and registers
 * the fragment as a listener on the user profile; onDestroy removes that listener. Property
 * changes are handed to runOnUi as a runnable that holds this fragment. Dismissal sets a flag,
 * notifies any pending-dialog activity and records a tracking event. When the app service later
 * disconnects, that flag tells the application the welcome dialog need not be shown again.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;

import unnamed.AlertDialogBuilder;
import unnamed.WelcomeDialogOkListener;
import unnamed.PendingDialogAware;
import unnamed.UserPropertyListener;
import unnamed.WelcomeDialogActionRunnable;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class WelcomeDialog
    extends AppServiceDialogFragment implements UserPropertyListener,
  PendingDialogAware
{
    public PendingDialogActivity pendingDialogActivity;
    public TextView chipsAwardLabel;
    /**
     * Set only in onDismiss, and read on service disconnect to decide whether the welcome dialog
     * counts as seen.
     */
    public boolean dismissed;

    public WelcomeDialog() {
        this.dismissed = false;
    }

    @Override
    public final void onUserPropertyChanged(String property, Object value) {
        // Does no work inline; passes a runnable carrying this fragment and the changed property's
        // name to runOnUi.
        this.runOnUi(new WelcomeDialogActionRunnable(this, property));
    }

    @Override
    public final void setPendingActivity(final PendingDialogActivity pendingDialogActivity) {
        this.pendingDialogActivity = pendingDialogActivity;
    }

    public final void refreshChipsAward() {
        BaseApplication app = getBaseApp();
        // Does nothing before onCreateDialog has found the label, or when no application is
        // available.
        if (chipsAwardLabel != null && app != null) {
            final long chips = app.getUserProfile().totalChips;
            String text = null;
            // A zero or negative total passes null, so the label shows no number; a total of 1500
            // is formatted with the shared decimal format.
            if (chips > 0L) {
                text = StringUtils.decimalFormat.format(chips);
            }
            ViewUtils.setText(chipsAwardLabel, text);
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final View v = ((LayoutInflater)this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.welcome_dialog, new FrameLayout(this.getActivity()));
        this.chipsAwardLabel = (TextView)v.findViewById(R.id.chipsAwardLabel);
        // Filled once before registering, so the label shows the current total even if no change
        // event ever arrives.
        this.refreshChipsAward();
        this.getBaseApp().getUserProfile().addListener(this);
        final AlertDialogBuilder builder = new AlertDialogBuilder(this.getActivity(), R.style.Theme_Dialog);
        builder.contentView = v;
        builder.setTitle(R.string.welcome_dialog_title);
        builder.setPositiveButton(R.string.welcome_dialog_btn_play, new WelcomeDialogOkListener(this));
        final Dialog dialog = builder.create();
        // Outside touches and the back key are both blocked, so the dialog stays open until it is
        // dismissed through its button or from code.
        dialog.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        return dialog;
    }

    @Override
    public final void onDestroy() {
        // Pairs with the addListener in onCreateDialog, so the profile stops calling a destroyed
        // fragment.
        this.getBaseApp().getUserProfile().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        this.dismissed = true;
        super.onDismiss(dialog);
        if (this.pendingDialogActivity != null) {
            this.pendingDialogActivity.onDismiss(dialog);
        }
        // The event is recorded only when the host is a BaseActivity; any other host records
        // nothing.
        Activity activity = this.getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).app.trackEvent("UX", "Intro_Passed", null, null);
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        if (this.dismissed) {
            // Only a dismissed dialog clears the application's show flag; a disconnect before
            // dismissal leaves the flag set.
            this.getBaseApp().setNeedShowWelcomeDialog(false);
        }
        this.appService = null;
    }
}
