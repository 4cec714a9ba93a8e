/*
 * Shows a non-cancelable congratulations dialog for a gift just taken. The gift comes from the
 * fragment arguments in onCreate, and onCreateDialog fills two lines: the gift amount and the
 * bonus for inviting friends. The bonus is derived from the same amount and a percentage.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;

import unnamed.CongratulationsClickListener;
import unnamed.AlertDialogBuilder;
import unnamed.GiftInfoWrapper;
import unnamed.StringUtils;

public class GiftTakenCongratulationsDialog extends AppServiceDialogFragment {
    public IGiftInfo giftInfo;
    public TextView giftInfoView;
    public TextView bonusInfoView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Requires arguments that carry a gift under "takenGiftInfo", as
        // GiftInfoDialog.showGiftTaken supplies. onCreateDialog reads giftInfo.message without a
        // null check.
        giftInfo = (IGiftInfo) getArguments().getParcelable("takenGiftInfo");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // prepare layout
        View view = inflater.inflate(
                R.layout.gift_taken_congratulations_dialog, new FrameLayout(getActivity()));

        // prepare gift info view
        giftInfoView = (TextView) view.findViewById(R.id.giftInfo);
        GiftInfoWrapper info = giftInfo.message;
        CharSequence giftInfoText = StringUtils.formatWithIcon(getActivity(),
                R.string.gift_taken_congratulations_dialog_gift_msg,
                R.drawable.chip,
                StringUtils.formatNumber(info.amount));
        giftInfoView.setText(giftInfoText);

        // prepare invite friends view
        bonusInfoView = (TextView) view.findViewById(R.id.bonusForInviteFriends);
        // The bonus is the amount times bonusPercent, divided by 100 after multiplying. An amount
        // of 1000 with bonusPercent 15 gives 1000 * 15 / 100 = 150.
        CharSequence bonusInfoText = StringUtils.formatWithIcon(getActivity(),
                R.string.gift_taken_congratulations_dialog_bonus_for_invite_friends_msg,
                R.drawable.chip,
                StringUtils.formatNumber(info.amount * info.bonusPercent / 100));
        bonusInfoView.setText(bonusInfoText);

        // build dialog
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.gift_taken_congratulations_dialog_title);
        builder.view = view;
        // Because the builder is non-cancelable and outside touches are turned off below, the
        // dialog is left through its two buttons.
        builder.cancelable = false;
        // The ok and invite buttons share one listener class and differ only in the number passed,
        // 0 or 1.
        builder.setPositiveButton(R.string.gift_taken_congratulations_dialog_btn_ok,
                new CongratulationsClickListener(this, 0));
        builder.setNegativeButton(R.string.gift_taken_congratulations_dialog_btn_invite,
                new CongratulationsClickListener(this, 1));

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false); // prevent dialog closing on dialog outside click
        return dialog;
    }
}
