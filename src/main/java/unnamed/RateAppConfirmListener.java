/*
 * Click listener that asks the rate-app dialog to submit its rating with the flag set to true,
 * whichever button triggered it.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.RateAppDialog;

/**
 * Submits the rating when the dialog button is clicked
 */
public final class RateAppConfirmListener implements DialogInterface.OnClickListener
{

    private RateAppDialog dialog;

    
    public RateAppConfirmListener(RateAppDialog dialog)
    {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        this.dialog.submitRating(true);
    }

}
