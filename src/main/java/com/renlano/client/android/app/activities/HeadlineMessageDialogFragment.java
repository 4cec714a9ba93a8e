package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogAware;

/** Shows a headline or server message ("subject", "message" arguments) with an OK button. */
public class HeadlineMessageDialogFragment extends AppServiceDialogFragment implements PendingDialogAware {
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.title = getArguments().getString("subject");
        builder.message = getArguments().getString("message");
        builder.setPositiveButton(R.string.btn_ok, null);
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
