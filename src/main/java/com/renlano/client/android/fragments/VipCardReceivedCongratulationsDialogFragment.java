/*
 * Congratulates the user on a VIP card, using the vipStatus held in the user profile. The message
 * shows the VIP level, and a highlighted line shows the VIP points. A VipCardView gets its image
 * service whenever the app service connects and loses it on disconnect. The neutral button goes to
 * VipCardCongratsClickListener. Dismissal is passed on to the pending activity.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.VipCardView;

import unnamed.AppService2;
import unnamed.AlertDialogBuilder;
import unnamed.IImageService;
import unnamed.VipCardCongratsClickListener;
import unnamed.PendingDialogAware;
import unnamed.VipStatusInfo;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class VipCardReceivedCongratulationsDialogFragment extends AppServiceDialogFragment implements PendingDialogAware {

  public PendingDialogActivity pendingDialog;
  public IImageService imageService;
  public VipStatusInfo sessionStats;
  public VipCardView vipCardView;

  @Override
  public final void setPendingActivity(PendingDialogActivity dialogActivity) {
    this.pendingDialog = dialogActivity;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate, so the null check below can dismiss before the dialog is built.
    sessionStats = getBaseApp().getUserProfile().vipStatus;
    if (sessionStats == null) {
      // nothing to show without session statistics
      dismiss();
    }
    // Runs whether or not dismiss was called.
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Dismissed in onCreate: a plain dialog stands in until the fragment is removed, and the host
    // closes, as a dismissed dialog's host does.
    if (sessionStats == null) {
      getActivity().finish();
      return super.onCreateDialog(savedInstanceState);
    }
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.vip_card_received_congratulations_dialog, null);

    vipCardView = (VipCardView) view.findViewById(R.id.vipCard);
    // The image service is still null here if the app service has not connected yet;
    // onAppServiceConnected sets it later.
    vipCardView.setImageService(imageService);

    // The level is boxed into the format string; for example, level 3 fills the message's
    // placeholder with 3.
    ViewUtils.setTextById(view, R.id.message,
        getString(R.string.vip_card_received_congratulations_dialog_msg, Integer.valueOf(sessionStats.vipLevel)));

    // Highlight appearance applied to the points line through StringUtils.applyStyles.
    TextAppearanceSpan span = new TextAppearanceSpan(getActivity(), R.style.Vip_Highlight_TextAppearance);
    String text = getString(R.string.vip_card_received_congratulations_dialog_current_vip_points,
        Integer.valueOf(sessionStats.vipPoints));
    CharSequence styledText = StringUtils.applyStyles(text, null, 0, false, span);
    ViewUtils.setTextById(view, R.id.currentVipPointsMessage, styledText);

    AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
    builder.setTitle(R.string.vip_card_received_congratulations_dialog_title);
    builder.customView = view;
    builder.setPositiveButton(R.string.btn_ok, null);
    builder.setNeutralButton(R.string.vip_card_received_congratulations_dialog_btn_vip_program,
        new VipCardCongratsClickListener(this));

    Dialog dialog = builder.create();
    // Only outside taps are blocked; unlike the terms dialog, this fragment stays cancelable.
    dialog.setCanceledOnTouchOutside(false);

    return dialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Forwarded only when a pending activity was set through setPendingActivity.
    DialogInterface.OnDismissListener listener = this.pendingDialog;
    if (listener != null) {
      listener.onDismiss(dialog);
    }
  }

  @Override
  public final void onAppServiceDisconnected() {
    // Relies on onCreateDialog having set vipCardView.
    vipCardView.setImageService(null);
    appService = null;
  }

  @Override
  public final void onAppServiceConnected(AppService2 appService) {
    this.appService = appService;

    try {
      // A RemoteException is swallowed, leaving imageService and the card as they were.
      imageService = appService.getImageService();
      // The service can connect before the dialog exists; in that case onCreateDialog passes the
      // stored imageService instead.
      if (vipCardView != null) {
        vipCardView.setImageService(imageService);
      }
    } catch (RemoteException e) {
    }
  }
}
