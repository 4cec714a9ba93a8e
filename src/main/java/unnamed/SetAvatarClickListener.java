/*
 * Click listener that starts the make-avatar activity from the motivation dialog and records a
 * "Set avatar" button click, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;

/**
 * Listens for user actions on the dialog
 */
public final class SetAvatarClickListener implements DialogInterface.OnClickListener
{

    private SetAvatarMotivationDialogFragment fragment;


    public SetAvatarClickListener(SetAvatarMotivationDialogFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        SetAvatarMotivationDialogFragment f = fragment;
        // The intent comes from IntentFactory using the ACTION_MAKE_AVATAR action name.
        f.startActivity(IntentFactory.createIntent("ACTION_MAKE_AVATAR"));
        f.getApp().trackButtonClick("Set avatar");
    }

}
