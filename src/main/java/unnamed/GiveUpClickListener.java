/*
 * Dialog click handler that sends a GIVEUP frame, stamped with the fragment's table id, through
 * sendMove. It ignores which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.DurakGameFragment;

public final class GiveUpClickListener
    implements android.content.DialogInterface.OnClickListener
{

    private DurakGameFragment fragment;

    public GiveUpClickListener(DurakGameFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // A table id of 0 or below means no frame is sent, so the click does nothing.
        if(fragment.tableId > 0L)
        {
            Frame frame = (new Frame()).setKind(EventKind.GIVEUP).setStamp(fragment.tableId);
            fragment.sendMove(frame, false, false);
        }
    }
}
