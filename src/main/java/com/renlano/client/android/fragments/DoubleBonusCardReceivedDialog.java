/*
 * A dialog announcing a received double bonus card, with a countdown to its expiry and the card's
 * image. onCreate reads the card and the info-only flag from the arguments. onCreateDialog builds
 * either an OK-only dialog or one with "get bonus" and "later" buttons. The image service arrives
 * through the app-service callbacks, which can run before or after the image view exists, so both
 * sides check for null. Closing, whether by a button, by the timer or by cancelling, is passed on
 * to the pending-dialog activity when one is set.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import unnamed.AppService2;
import unnamed.AlertDialogBuilder;
import unnamed.IImageService;
import unnamed.DoubleBonusCashierClickListener;
import unnamed.PendingDialogAware;
import unnamed.OnTimeIsOverListener;

public class DoubleBonusCardReceivedDialog extends AppServiceDialogFragment implements PendingDialogAware,
	OnTimeIsOverListener
{
	/**
	 * Kept so a service that connects before the dialog view exists can still be given to the
	 * image view later.
	 */
	public IImageService imageService;
	public ImageServiceView imageView;
	public IDoubleBonusCardInfo cardInfo;
	public PendingDialogActivity pendingActivity;
	/**
	 * From the "isJustShowInfo" argument; it defaults to false, which gives the full offer dialog.
	 */
	public boolean justShowInfo;

	@Override
	public final void setPendingActivity(PendingDialogActivity activity) {
		pendingActivity = activity;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// The arguments bundle must be set, and must hold "cardInfo" for onCreateDialog to work.
		cardInfo = args.getParcelable("cardInfo");
		justShowInfo = args.getBoolean("isJustShowInfo", false);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.double_bonus_card_received_dialog, null);

		TimerView timerView = (TimerView) dialogView.findViewById(R.id.timerView);
		// card lifetime minus the time elapsed since it was received
		long delta = cardInfo.message.duration -
			(System.currentTimeMillis() - cardInfo.receiveTime);
		timerView.start(delta, true);
		timerView.setOnTimeIsOverListener(this);

		imageView = (ImageServiceView) dialogView.findViewById(R.id.dbcImage);
		imageView.setImageId(cardInfo.message.imageId);
		// The image service may still be null here, in which case onAppServiceConnected supplies
		// it later.
		imageView.setImageService(imageService);

		AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
		builder.setTitle(R.string.double_bonus_card_dialog_title);
		builder.customView = dialogView;
		if (justShowInfo) {
			builder.setPositiveButton(R.string.btn_ok, null);
		} else {
			builder.setPositiveButton(R.string.double_bonus_card_dialog_btn_get_bonus,
				new DoubleBonusCashierClickListener(this));
			builder.setNegativeButton(R.string.double_bonus_card_dialog_btn_later, null);
		}

		Dialog dialog = builder.create();
		// Only the info-only dialog closes on an outside touch; the offer must be answered with a
		// button.
		dialog.setCanceledOnTouchOutside(justShowInfo);

		return dialog;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// The base dismissal runs first, then the pending activity is told so it can move on.
		super.onDismiss(dialog);
		if (pendingActivity != null)
			pendingActivity.onDismiss(dialog);
	}

	@Override
	public final void onAppServiceDisconnected() {
		if (imageView != null)
			imageView.setImageService(null);
		appService = null;
	}

	@Override
	public final void onAppServiceConnected(AppService2 appService) {
		this.appService = appService;
		try {
			imageService = appService.getImageService();
			if (imageView != null)
				imageView.setImageService(imageService);
		} catch (RemoteException e) {
		}
	}

	/** The card expired while shown: the offer is gone, so the dialog closes. */
	@Override
	public final void onTimeIsOver(TimerView view) {
		// dismissAllowingStateLoss lets the timer close the dialog even after the activity's state
		// has been saved.
		dismissAllowingStateLoss();
	}
}
