/*
 * Passes the id of the checked table radio button to the fragment's replaceTable when the replace
 * button is pressed. With nothing checked, the id is -1, the value the cancel listener also sends.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity.PendingDialogFragment;

/**
 * Listener on table replace button press on dialog.
 */
public final class PendingDialogOkListener implements DialogInterface.OnClickListener {
    private PendingDialogFragment fragment;

    public PendingDialogOkListener(PendingDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.replaceTable(fragment.tableRadioGroup.getCheckedRadioButtonId());
    }
}
