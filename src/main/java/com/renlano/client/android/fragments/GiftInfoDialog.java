/*
 * Shows a gift dialog whose message gives the gift amount with a chip icon, and follows gift
 * progress by enabling or disabling the bonus button and the loading view. When the app service
 * connects, the gift view is given the action service; a disconnect or onDestroyView detaches it.
 * showGiftTaken opens GiftTakenCongratulationsDialog and passes the gift under the "takenGiftInfo"
 * argument.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

import unnamed.AppService2;
import unnamed.BillingService;
import unnamed.MessageAlertDialog;
import unnamed.AlertDialogBuilder;
import unnamed.GiftInfoListener;
import unnamed.GiftInfoDialogShowListener;
import unnamed.GiftProgressListener;
import unnamed.GiftInfoWrapper;
import unnamed.GiftInfoDialogClickListener;
import unnamed.StringUtils;

public class GiftInfoDialog extends AppServiceDialogFragment implements GiftProgressListener {
    public IGiftInfo giftInfo;
    public TextView messageView;
    /**
     * onGiftInProgress and onGiftReady use this and loadingView without null checks, and
     * onCreateDialog does not assign them, so they must be set before those callbacks arrive.
     */
    public Button bonusButton;
    public TimerView timerView;
    public View loadingView;
    public GiftInfoView giftInfoView;
    public BillingService actionService;

    /** Shows the congratulations for the gift just taken (GiftTakenCongratulationsDialog reads it from "takenGiftInfo"). */
    public static void showGiftTaken(android.app.FragmentManager fragmentManager, IGiftInfo giftInfo) {
        GiftTakenCongratulationsDialog dialog = new GiftTakenCongratulationsDialog();
        Bundle args = new Bundle();
        // The key must match the one GiftTakenCongratulationsDialog.onCreate reads back.
        args.putParcelable("takenGiftInfo", giftInfo);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "gift_taken_congratulations_dialog");
    }

    public final void updateMessage() {
        // Does nothing until both the message view and the gift info exist, so it can be called
        // early.
        if (messageView != null && giftInfo != null) {
            GiftInfoWrapper info = giftInfo.message;
            CharSequence text = StringUtils.formatWithIcon(getActivity(),
                    R.string.gift_info_dialog_msg,
                    R.drawable.chip,
                    StringUtils.formatNumber(info.amount));
            messageView.setText(text);
        }
    }

    @Override
    public final void onGiftInfoChanged(IGiftInfo giftInfo) {
        // The new info is stored first, because updateMessage reads the field.
        this.giftInfo = giftInfo;
        updateMessage();
    }

    @Override
    public final void onGiftInProgress() {
        // The bonus button is disabled while the loading view shows, so no second request starts.
        bonusButton.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGiftReady() {
        bonusButton.setEnabled(true);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.gift_info_dialog, null);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.gift_info_dialog_title);
        builder.view = contentView;
        builder.setPositiveButton(R.string.gift_info_dialog_btn_get_bonus,
                new GiftInfoDialogClickListener(this));
        MessageAlertDialog dialog = builder.create();
        // The show listener receives both the dialog and the inflated content view.
        dialog.setOnShowListener(new GiftInfoDialogShowListener(this, dialog, contentView));
        // Unlike the congratulations dialog, this one closes on an outside touch.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /** A closed dialog's gift view stops following the service, as on a disconnect. */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (giftInfoView != null) giftInfoView.setActionService(null);
    }

    @Override
    public final void onAppServiceDisconnected() {
        // The gift view drops the service reference when the connection is lost.
        if (giftInfoView != null) giftInfoView.setActionService(null);
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        // A RemoteException leaves the gift view without a service.
        try {
            actionService = (BillingService) appService.getActionService();
            if (giftInfoView != null) giftInfoView.setActionService(actionService);
        } catch (RemoteException ex) {}
    }
}
