/*
 * On the pending dialog's confirm click, reads the checked radio button id. It then runs a
 * DialogChoiceAction in the background with that id, the code 4 and the fragment.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.DialogChoiceAction;

public final class PendingDialogConfirmListener implements DialogInterface.OnClickListener
{
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public PendingDialogConfirmListener(GameActivitiesOverflowActivity.PendingDialogFragment owner)
    {
        this.fragment = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // RadioGroup returns -1 when nothing is checked.
        final int checkedButtonId = this.fragment.tableRadioGroup.getCheckedRadioButtonId();
        this.fragment.getApp().runInBackground(new DialogChoiceAction(checkedButtonId, 4, this.fragment));
    }
}
