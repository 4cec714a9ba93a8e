/*
 * Builds an invite-friends dialog with a banner image, a share button and a later button, and
 * forwards its dismissal to one listener registered from outside. The image view is created in
 * onCreateDialog, and the image service is handed to it there and again in onConnected, so the
 * view gets the service whichever of the two runs first. While the image loads, the fragment acts
 * as the view's ViewCallback, toggling a progress bar. Neither button dismisses the dialog by
 * itself, and touching outside does not cancel it.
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

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.DialogDismissListener;
import unnamed.DismissListenerRegistrar;
import unnamed.InviteFriendsMotivationClickListener;
import unnamed.IImageService;
import unnamed.MessageAlertDialog;
import unnamed.ServiceProvider;
import unnamed.ViewCallback;

public class InviteFriendsMotivationDialogFragment extends AppServiceDialogFragment
        implements DismissListenerRegistrar, ViewCallback
{
    private IImageService imageService;
    private ProgressBar progressBar;
    private ImageServiceView bannerImage;
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root and no attach flag, inflate attaches the layout to the new
        // FrameLayout and returns that wrapper, so the XML root keeps its layout params.
        View view = layoutInflater.inflate(R.layout.invite_friends_motivation_dialog, new FrameLayout(getActivity()));
        progressBar = (ProgressBar) view.findViewById(android.R.id.progress);

        bannerImage = (ImageServiceView) view.findViewById(R.id.bannerImage);
        bannerImage.setImageId(218713);
        // imageService is null here if the service has not connected yet.
        bannerImage.setImageService(imageService);
        bannerImage.setImageLoadListener(this);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert).
                setIcon(R.drawable.app_status_icon).
                setTitle(R.string.invite_friends_motivation_dialog_title);
        // The builder takes the custom view through a field, not a setter.
        builder.customView = view;

        // The share and later listeners are both built from this fragment; the later button reuses
        // the app-rate dialog's label.
        builder.setPositiveButton(R.string.invite_friends_motivation_dialog_btn_share,
                new InviteFriendsMotivationClickListener(this));
        builder.setNegativeButton(R.string.app_rate_dialog_btn_later, new DialogDismissListener(this));
        // Turned off so that clicking a button leaves closing the dialog to the button listeners.
        builder.dismissOnClick = false;

        MessageAlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onConnected(ServiceProvider application)
    {
        super.onConnected(application);
        try {
            imageService = application.getChatService();
            // bannerImage is null when the service connects before the dialog is built, and
            // onCreateDialog then picks up the stored imageService.
            if (bannerImage != null) bannerImage.setImageService(imageService);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onDisconnected()
    {
        imageService = null;
        bannerImage.setImageService(null);
        super.onDisconnected();
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener)
    {
        dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Runs after the superclass handling, and receives the same dialog.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    @Override
    public final void show() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        progressBar.setVisibility(View.GONE);
    }
}
