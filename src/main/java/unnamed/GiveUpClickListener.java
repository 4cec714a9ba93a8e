package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.DurakGameFragment;

public final class GiveUpClickListener
    implements android.content.DialogInterface.OnClickListener
{

    private DurakGameFragment fragment;

    public GiveUpClickListener(DurakGameFragment gamefragment)
    {
        fragment = gamefragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // A table id of zero or less sends nothing. Otherwise a GIVEUP frame stamped with that id
        // is sent.
        if(fragment.tableId > 0L)
        {
            Frame frame = (new Frame()).setKind(EventKind.GIVEUP).setStamp(fragment.tableId);
            fragment.sendMove(frame, false, false);
        }
    }
}
