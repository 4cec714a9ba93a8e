/*
 * Positive-button click handler for the pending dialog. It runs a DialogChoiceAction in the
 * background with choice -1 and code 4, the same code the confirm listener passes.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.DialogChoiceAction;

public final class PendingDialogPositiveListener implements DialogInterface.OnClickListener
{
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public PendingDialogPositiveListener(GameActivitiesOverflowActivity.PendingDialogFragment owner)
    {
        this.fragment = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        final AppServiceDialogFragment owner = this.fragment;
        // -1 is the value RadioGroup reports for no selection, so this sends no radio choice.
        owner.getApp().runInBackground(new DialogChoiceAction(-1, 4, owner));
    }
}
