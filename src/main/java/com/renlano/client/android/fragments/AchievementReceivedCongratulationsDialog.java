/*
 * Congratulates the user on a newly received achievement with its description, chip award and
 * image, in a dialog that ignores outside touches. The achievement comes from the "achievement"
 * argument read in onCreate. onCreateDialog builds the view and attaches a show listener bound to
 * this fragment. The image view gets the image service at creation if the service is already
 * connected, or from onAppServiceConnected afterwards, and drives the progress bar through hide
 * and show. A service disconnect detaches the image service from the view, and dismissal is passed
 * on to a pending-dialog activity when one is set.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AchievementInfo;
import unnamed.AppService2;
import unnamed.AlertDialogBuilder;
import unnamed.DialogShowListener;
import unnamed.ViewCallback;
import unnamed.IImageService;
import unnamed.PendingDialogAware;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class AchievementReceivedCongratulationsDialog extends AppServiceDialogFragment implements PendingDialogAware, ViewCallback
{
    public PendingDialogActivity pendingDialogActivity;
    public IUserAchievementInfo achievementInfo;
    public ProgressBar progressBar;
    public IImageService imageService;
    public ImageServiceView imageView;

    @Override
    public final void setPendingActivity(final PendingDialogActivity pendingDialogActivity) {
        this.pendingDialogActivity = pendingDialogActivity;
    }

    /**
     * Load listener hooks for the image view; they need progressBar, which is assigned in
     * onCreateDialog.
     */
    @Override
    public final void hide() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void show() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // A missing argument leaves achievementInfo null, and onCreateDialog then throws when it
        // reads the message field.
        achievementInfo = (IUserAchievementInfo)this.getArguments().getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The "layout_inflater" system service supplies the LayoutInflater used to build the
        // dialog content.
        final View v = ((LayoutInflater)this.getActivity().getSystemService("layout_inflater")).inflate(R.layout.achievement_received_congratulations_dialog, new FrameLayout(this.getActivity()));
        final AchievementInfo info = this.achievementInfo.message;
        ViewUtils.setTextById(v, R.id.description, this.getString(R.string.achievement_received_congratulations_dialog_description_label, new Object[] { info.description }));
        ViewUtils.setTextById(v, R.id.awardMessage, StringUtils.formatWithIcon(this.getActivity(), R.string.achievement_received_congratulations_dialog_award_label, R.drawable.chip, StringUtils.decimalFormat.format(info.award)));
        this.progressBar = (ProgressBar)v.findViewById(16908301);
        (this.imageView = (ImageServiceView)v.findViewById(R.id.imageView)).setImageId(info.imageId);
        // Null until the app service has connected; onAppServiceConnected hands the service to the
        // view later.
        this.imageView.setImageService(this.imageService);
        this.imageView.setImageLoadListener(this);
        final AlertDialogBuilder builder = new AlertDialogBuilder(this.getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.achievement_received_congratulations_dialog_title);
        builder.contentView = v;
        builder.setPositiveButton(R.string.btn_ok, null);
        final Dialog dialog = builder.create();
        // Unlike AchievementInfoDialog, an outside touch does not close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        // The show listener receives this fragment and the value 0.
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Passed on only when setPendingActivity has attached an activity.
        if (this.pendingDialogActivity != null) {
            this.pendingDialogActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        this.imageService = null;
        // Checked because the view exists only after onCreateDialog has run.
        if (this.imageView != null) {
            this.imageView.setImageService(null);
        }
        this.appService = null;
    }

    @Override
    public final void onAppServiceConnected(final AppService2 appService) {
        this.appService = appService;
        try {
            // The field is kept even without a view, so a dialog created later still gets the
            // service. A RemoteException leaves the previous state in place.
            final IImageService service = imageService = appService.getImageService();
            if (this.imageView != null) {
                this.imageView.setImageService(service);
            }
        }
        catch (RemoteException ex) {}
    }
}
