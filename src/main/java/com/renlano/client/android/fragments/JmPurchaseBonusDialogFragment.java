/*
 * Shows a purchase bonus dialog for bonus info passed through the fragment arguments under
 * "jmptbInfo". newInstance packs the info, onCreate unpacks it, and onCreateDialog builds a title
 * and three text parts whose strings depend on the bonus type. The dialog also has a banner image
 * keyed by the bonus id and a single cashier button. The image service arrives through onConnected
 * and is handed to the banner view once that view exists.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.BonusInfo2;
import unnamed.BonusType;
import unnamed.IImageService;
import unnamed.JmPurchaseBonusCashierClickListener;
import unnamed.MessageAlertDialog;
import unnamed.ServiceProvider;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class JmPurchaseBonusDialogFragment extends AppServiceDialogFragment
{
    private IJmPurchaseTournamentBonusInfo bonusInfo;
    private ImageServiceView bannerImage;
    private IImageService imageService;

    public static JmPurchaseBonusDialogFragment newInstance(IJmPurchaseTournamentBonusInfo bonusInfo)
    {
        JmPurchaseBonusDialogFragment dialog = new JmPurchaseBonusDialogFragment();
        Bundle args = new Bundle();
        // The same key is read back in onCreate here and in
        // JmPurchaseBonusReceivedCongratulationsDialogFragment.onCreate.
        args.putParcelable("jmptbInfo", bonusInfo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Assumes the arguments were set, as newInstance does; otherwise getArguments returns null
        // and this line throws.
        bonusInfo = args.getParcelable("jmptbInfo");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the inflated view has no parent, and the XML root's layout params are
        // not applied.
        View view = layoutInflater.inflate(R.layout.jm_purchase_bonus_dialog, null);

        BonusInfo2 bonus = bonusInfo.message;
        int titleId;
        String message1;
        String message2;
        String message3;
        // Only FIRST_PURCHASE takes the first-time strings; any other type uses the daily strings.
        // For a first purchase, only part 3 is formatted (with bonusName). Otherwise part 1
        // formats expireTime and part 3 formats bonusName plus the formatted bonusAmount.
        if (bonus.bonusType == BonusType.FIRST_PURCHASE) {
        	titleId = R.string.jm_purchase_bonus_dialog_first_time_title;
        	message1 = getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part1);
        	message2 = getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part2);
        	message3 = getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part3,
        	        bonus.bonusName);
		} else {
			titleId = R.string.jm_purchase_bonus_dialog_daily_title;
			message1 = getString(R.string.jm_purchase_bonus_dialog_daily_msg_part1,
			        StringUtils.formatNumber(bonus.expireTime));
			message2 = getString(R.string.jm_purchase_bonus_dialog_daily_msg_part2);
        	message3 = getString(R.string.jm_purchase_bonus_dialog_daily_msg_part3,
        	        bonus.bonusName, StringUtils.formatNumber(bonus.bonusAmount));
		}
        ViewUtils.setTextById(view, R.id.textMessagePart1, message1);
        ViewUtils.setTextById(view, R.id.textMessagePart2, message2);
        ViewUtils.setTextById(view, R.id.textMessagePart3, message3);

        bannerImage = (ImageServiceView) view.findViewById(R.id.bannerImage);
        // The bonus id doubles as the banner image id, so each bonus shows its own image.
        bannerImage.setImageId(bonus.bonusId);
        // Null until onConnected has run; onConnected sets it on the view if the view already
        // exists.
        bannerImage.setImageService(imageService);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert).
                    setTitle(titleId);
        builder.customView = view;

        // There is only a cashier button and no negative button, so the dialog is closed by that
        // button's listener, the back key or an outside touch.
        builder.setPositiveButton(R.string.btn_cashier, new JmPurchaseBonusCashierClickListener(this));

        MessageAlertDialog dialog = builder.create();
        // Unlike the congratulations dialog, this one cancels on an outside touch.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final void onConnected(ServiceProvider application)
    {
        super.onConnected(application);
        try {
            imageService = application.getChatService();
            // The view is null when the service connects before onCreateDialog.
            if (bannerImage != null) bannerImage.setImageService(imageService);
        } catch (RemoteException e) {}
    }

    @Override
    public final void onDisconnected() {
        bannerImage.setImageService(null);
        super.onDisconnected();
    }
}
