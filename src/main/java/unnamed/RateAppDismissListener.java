/*
 * Click listener that dismisses the rate-app dialog, ignoring which button was pressed and doing
 * nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.RateAppDialog;

/**
 * Dismisses the dialog when the button is clicked
 */
public final class RateAppDismissListener implements DialogInterface.OnClickListener
{

    private RateAppDialog dialog;


    public RateAppDismissListener(RateAppDialog dialog)
    {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        this.dialog.dismiss();
    }

}
