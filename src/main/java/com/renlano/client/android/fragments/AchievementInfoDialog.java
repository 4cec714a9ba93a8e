/*
 * Shows the details of one achievement in a dialog that closes on an outside touch: its
 * description, its chip award and an image fetched through the app's image service. The
 * achievement arrives as the parcelable argument "achievement" and is read in onCreate. The image
 * view reports loading through hide and show, which toggle the progress bar. The view gets the
 * image service either when the dialog is created or later, when the service connects. Dismissal
 * is passed on to a pending-dialog activity when one has been set.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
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
import unnamed.ViewCallback;
import unnamed.IImageService;
import unnamed.PendingDialogAware;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class AchievementInfoDialog extends AppServiceDialogFragment
    implements PendingDialogAware, ViewCallback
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
     * Called back by the image view as its load listener; relies on onCreateDialog having set
     * progressBar.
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
        // Read before super.onCreate. A missing argument leaves the field null, and onCreateDialog
        // then fails when it reads info.message.
        achievementInfo = (IUserAchievementInfo) getArguments().getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final View v = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.achievement_info_dialog, new FrameLayout(getActivity()));
        final AchievementInfo info = achievementInfo.message;
        ViewUtils.setTextById(v, R.id.description, getString(R.string.achievement_info_dialog_description_label, new Object[] { info.description }));
        // The award is formatted with the shared decimal format and shown in a label together with
        // the chip drawable.
        ViewUtils.setTextById(v, R.id.awardMessage, StringUtils.formatWithIcon(getActivity(), R.string.achievement_info_dialog_award_label, R.drawable.chip, StringUtils.decimalFormat.format(info.award)));
        progressBar = (ProgressBar)v.findViewById(android.R.id.progress);
        imageView = (ImageServiceView)v.findViewById(R.id.imageView);
        imageView.setImageId(info.imageId);
        // May still be null if the service has not connected yet; onAppServiceConnected supplies
        // it later.
        imageView.setImageService(imageService);
        imageView.setImageLoadListener(this);
        final AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.achievement_info_dialog_title);
        builder.contentView = v;
        builder.setPositiveButton(R.string.btn_ok, null);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Passed on only when a pending activity was attached through setPendingActivity.
        if (pendingDialogActivity != null) {
            pendingDialogActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        imageService = null;
        // The view is null until onCreateDialog runs, so it is checked before the service is
        // detached from it.
        if (imageView != null) {
            imageView.setImageService(null);
        }
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(final AppService2 appService) {
        this.appService = appService;
        try {
            // Stored even when the view does not exist yet, so onCreateDialog can hand it over
            // later. A RemoteException leaves both the field and the view unchanged.
            final IImageService service = imageService = appService.getImageService();
            if (imageView != null) {
                imageView.setImageService(service);
            }
        }
        catch (RemoteException ex) {}
    }
}
