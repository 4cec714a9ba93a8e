/*
 * Handles a click in the VIP card congratulations dialog by starting the activity for the intent
 * IntentFactory builds from "ACTION_SHOW_VIP_CLUB". The which argument is not checked, so every
 * button using this listener does the same.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.VipCardReceivedCongratulationsDialogFragment;

public final class VipCardCongratsClickListener implements
        DialogInterface.OnClickListener {
    private VipCardReceivedCongratulationsDialogFragment fragment;

    public VipCardCongratsClickListener(VipCardReceivedCongratulationsDialogFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        fragment.startActivity(IntentFactory.createIntent("ACTION_SHOW_VIP_CLUB"));
    }
}
