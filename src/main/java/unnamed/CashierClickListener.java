/*
 * Dialog click handler that starts the intent IntentFactory builds for ACTION_SHOW_CASHIER from
 * the game fragment. The button index is ignored, so any button wired to this listener opens the
 * cashier.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.DurakGameFragment;

public final class CashierClickListener
    implements android.content.DialogInterface.OnClickListener
{

    private DurakGameFragment fragment;

    public CashierClickListener(DurakGameFragment gamefragment)
    {
        fragment = gamefragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which)
    {
        fragment.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
    }
}
