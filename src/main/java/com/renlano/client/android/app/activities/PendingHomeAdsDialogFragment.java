/*
 * Shows one home ad banner: its title, message and an image loaded through the image service, with
 * buttons for up to the first three banner actions. newInstance puts the banner in the arguments,
 * onCreate reads it back, and onCreateDialog builds the view and buttons from it.
 * onBannerActionClicked handles an action's URL: a "game" URL dismisses the dialog and sends a
 * deep-linking intent, any other URL opens with ACTION_VIEW, and an action with no URL only
 * dismisses. The image view reports loading through the ViewCallback show and hide methods, which
 * toggle the progress bar. Dismissal is forwarded to a listener set through
 * DismissListenerRegistrar.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.BannerAction;
import unnamed.DismissListenerRegistrar;
import unnamed.HomeAdsBannerData;
import unnamed.HomeAdsCancelListener;
import unnamed.HomeAdsDismissListener;
import unnamed.HomeAdsOkListener;
import unnamed.IImageService;
import unnamed.IntentFactory;
import unnamed.ServiceProvider;
import unnamed.ViewCallback;

public class PendingHomeAdsDialogFragment extends AppServiceDialogFragment
        implements DialogInterface.OnClickListener, DismissListenerRegistrar, ViewCallback {

    private static final String TAG = PendingHomeAdsDialogFragment.class.getSimpleName();

    /**
     * Read from the "banner" argument in onCreate; onCreateDialog builds the view from its
     * message.
     */
    private IHomeAdsBanner banner;
    private IImageService imageService;
    private ProgressBar progressBar;
    private ImageServiceView bannerImage;
    private DialogInterface.OnDismissListener dismissListener;

    public static PendingHomeAdsDialogFragment newInstance(IHomeAdsBanner banner) {
        PendingHomeAdsDialogFragment fragment = new PendingHomeAdsDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("banner", banner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        banner = getArguments().getParcelable("banner");
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.pending_home_ads_dialog, null);

        HomeAdsBannerData data = banner.message;
        progressBar = (ProgressBar) layout.findViewById(android.R.id.progress);
        bannerImage = (ImageServiceView) layout.findViewById(R.id.bannerImage);
        bannerImage.setImageId(data.imageId);
        // imageService is null until onConnected; onConnected passes it on if the view already
        // exists.
        bannerImage.setImageService(imageService);
        // This fragment gets the image's load progress through show and hide, so the progress bar
        // must be set above first.
        bannerImage.setImageLoadListener(this);

        // create the alert dialog
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.title = data.title;
        builder.customView = layout;
        builder.dismissOnClick = false;

        // Actions 0, 1 and 2 fill the positive, negative and neutral buttons in that order; any
        // further actions get no button.
        int actionCount = data.actions.size();
        if (actionCount > 0) {
            BannerAction bannerAction = data.getAction(0);
            builder.setPositiveButton(bannerAction.label, new HomeAdsOkListener(this, bannerAction));
        }
        if (actionCount > 1) {
            BannerAction bannerAction = data.getAction(1);
            builder.negativeButtonText = bannerAction.label;
            builder.negativeButtonListener = new HomeAdsCancelListener(this, bannerAction);
        }
        if (actionCount > 2) {
            BannerAction bannerAction = data.getAction(2);
            builder.neutralButtonText = bannerAction.label;
            builder.neutralButtonListener = new HomeAdsDismissListener(this, bannerAction);
        }
        // Add an OK button when the banner has fewer than two actions
        if (actionCount <= 0) {
            builder.setPositiveButton(R.string.btn_ok, this);
        } else if (actionCount < 2) {
            builder.setNegativeButton(R.string.btn_ok, this);
        }

        TextView textMessage = (TextView) layout.findViewById(R.id.textMessage);
        textMessage.setText(data.message);

        return builder.create();
    }

    @Override
    public final void onConnected(ServiceProvider serviceProvider) {
        super.onConnected(serviceProvider);
        try {
            imageService = serviceProvider.getChatService();
            if (bannerImage != null) bannerImage.setImageService(imageService);
            serviceProvider.getGameService();
        } catch (RemoteException e) {}
    }

    @Override
    public final void onDisconnected() {
        imageService = null;
        bannerImage.setImageService(null);
        super.onDisconnected();
    }

    /**
     * Opens the link of the clicked banner action.
     */
    public final void onBannerActionClicked(BannerAction action) {
        // A null or empty URL gives no URI, and the click only dismisses the dialog.
        final Uri uri = action.url == null || action.url.isEmpty() ? null : Uri.parse(action.url);
        if (uri != null) {
            // The click is tracked with the full URL as its label.
            getApp().trackEvent("home_ads", "button_click", uri.toString(), 1L);

            Intent intent;
            // The scheme is compared ignoring case. A game link dismisses the dialog before the
            // deep-linking intent starts, while other links open in a viewer and leave the dialog
            // showing.
            if ("game".equalsIgnoreCase(uri.getScheme())) {
                dismiss();
                intent = IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
            }
            intent.setData(uri);
            startActivity(intent);
        } else {
            // no link, just dismiss dialog
            dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // close on "Ok" button click
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final void show() {
        // Called through ViewCallback while the banner image loads; the progress bar exists only
        // after onCreateDialog has run.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        progressBar.setVisibility(View.GONE);
    }
}
