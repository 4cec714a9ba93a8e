/*
 * Shows a VIP club notification in a centered alert that cannot be cancelled. The message text and
 * notification id come from the fragment arguments. The single OK button goes to a
 * LeaveTablePrompt given this fragment and kind 12. The user profile service is fetched when the
 * app service connects, and dismissal is passed on to the pending activity.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.AlertDialogBuilder;
import unnamed.LeaveTablePrompt;
import unnamed.PendingDialogAware;
import unnamed.UserProfileService2;

public class VipClubNotificationDialogFragment extends AppServiceDialogFragment implements PendingDialogAware {

  public static final int NO_FLAGS = 0;

  public PendingDialogActivity pendingDialog;
  public String message;
  public long notificationId;
  public UserProfileService2 userProfileService;
  public boolean notified = false;

  @Override
  public final void setPendingActivity(PendingDialogActivity dialogActivity) {
    this.pendingDialog = dialogActivity;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Bundle.getString returns null when the "message" key is absent.
    message = getArguments().getString("message");
    // Defaults to 0 when the "notificationId" argument is absent.
    notificationId = getArguments().getLong("notificationId");
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
    builder.setTitle(R.string.vip_club_notification_dialog_title);
    builder.message = message;
    builder.messageGravity = Gravity.CENTER;
    // The builder flag and canceledOnTouchOutside below are both set to false.
    builder.cancelable = false;
    builder.setPositiveButton(R.string.btn_ok, new LeaveTablePrompt(this, 12));

    Dialog dialog = builder.create();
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
  public final void onAppServiceConnected(AppService2 appService) {
    this.appService = appService;
    try {
      // On RemoteException, userProfileService keeps its previous value, which is null before the
      // first successful connection.
      userProfileService = appService.getUserProfileService();
    } catch (RemoteException e) {
    }
  }
}
