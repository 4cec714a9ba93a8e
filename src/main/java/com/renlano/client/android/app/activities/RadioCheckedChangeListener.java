/*
 * Keeps the pending dialog's confirm button in step with the radio group. It is on while any
 * button is checked and off when the check is cleared, which RadioGroup reports as -1.
 */
package com.renlano.client.android.app.activities;

import android.widget.RadioGroup;

// Enable the confirm button when a choice is selected
public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
    public final DialogShowListener owner;

    public RadioCheckedChangeListener(DialogShowListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        owner.fragment.confirmButton.setEnabled(checkedId != -1);
    }
}
