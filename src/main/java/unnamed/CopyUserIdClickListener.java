/*
 * Copies the shown user id to the clipboard on click, reading it from userIdView's tag.
 * ProfileInfoLoaderCallbacks sets that tag when the profile loads; before then the tag is null and
 * String.valueOf gives "null".
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;

public final class CopyUserIdClickListener implements View.OnClickListener
{
    private UserProfileInfoFragment f;

    public CopyUserIdClickListener(UserProfileInfoFragment f)
    {
        this.f = f;
    }

    @Override
    public final void onClick(View v)
    {
        AppUtils.copyToClipboard(v.getContext(),
                                 R.string.copy_to_clipboard_user_id_label,
                                 String.valueOf(f.userIdView.getTag()));
    }
}
