/*
 * When the pending dialog is shown, takes the dialog holder's positive button as the fragment's
 * confirm button and disables it. It then clears the radio group and installs a
 * RadioCheckedChangeListener that turns the button back on once a choice is checked.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.MessageAlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener
{
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public final MessageAlertDialog dialogHolder;

    public DialogShowListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment, MessageAlertDialog dialogHolder)
    {
        this.fragment = fragment;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        // The confirm button stays disabled until a choice is made
        fragment.confirmButton = this.dialogHolder.positiveButton;
        fragment.confirmButton.setEnabled(false);
        // Clears any choice left from an earlier showing, so the dialog starts with nothing
        // checked to match the disabled button.
        fragment.tableRadioGroup.clearCheck();

        fragment.tableRadioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this));
    }
}
