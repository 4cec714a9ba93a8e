/*
 * When the dialog appears, takes the dialog state's positive button as the fragment's replace
 * button, disables it and clears the table selection. It then installs a
 * PendingDialogCheckListener that enables the button once a table is chosen.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity.PendingDialogFragment;

/**
 * Sets up the replace button and the table selection when the dialog is shown.
 */
public final class PendingDialogShowListener implements DialogInterface.OnShowListener {
    final PendingDialogFragment fragment;
    private MessageAlertDialog dialogState;

    public PendingDialogShowListener(PendingDialogFragment fragment, MessageAlertDialog dialogState){
        this.fragment = fragment;
        this.dialogState = dialogState;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        fragment.replaceButton = dialogState.positiveButton;
        fragment.replaceButton.setEnabled(false);
        // Clearing happens before the check listener is replaced, so the dialog opens with no
        // table chosen and the button disabled.
        fragment.tableRadioGroup.clearCheck();

        fragment.tableRadioGroup.setOnCheckedChangeListener(new PendingDialogCheckListener(this));
    }
}
