/*
 * Dialog button handler that makes the player leave the current table; it does not check the
 * pressed button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.GameFragment;

public final class GameDialogOkListener implements DialogInterface.OnClickListener
{
    private GameFragment fragment;

    public GameDialogOkListener(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.leaveTable();
    }
}
