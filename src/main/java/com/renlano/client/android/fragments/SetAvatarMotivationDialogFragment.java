/*
 * Builds a dialog from an inflated layout with an icon, a title and one positive button whose
 * listener receives this fragment. Touches outside the dialog do not close it. On dismiss, the
 * fragment finishes its own handling and then calls the optional listener registered through
 * setOnDismissListener.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;

import unnamed.AlertDialogBuilder;
import unnamed.DismissListenerRegistrar;
import unnamed.MessageAlertDialog;
import unnamed.SetAvatarClickListener;

public class SetAvatarMotivationDialogFragment extends AppServiceDialogFragment
    implements DismissListenerRegistrar {

  private DialogInterface.OnDismissListener onDismissListener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
    // A null parent means the root element's layout parameters are not resolved against any
    // container.
    View root = inflater.inflate(R.layout.set_avatar_motivation_dialog, null);

    AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert)
        .setIcon(R.drawable.app_status_icon)
        .setTitle(R.string.set_avatar_motivation_dialog_title);
    builder.view = root;
    MessageAlertDialog dialog = builder
        .setPositiveButton(R.string.set_avatar_motivation_dialog_btn_set_avatar, new SetAvatarClickListener(this)).create();
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    // Forwarding is skipped when no listener was registered.
    if (onDismissListener != null) {
      onDismissListener.onDismiss(dialog);
    }
  }
}
