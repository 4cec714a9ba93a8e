/*
 * Opens the emoticon picker popup beside the clicked button, and picks from the popup go into the
 * fragment's smileSet input helper.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

public final class GameEmojiClickListener implements View.OnClickListener
{
    private GameFragment fragment;

    GameEmojiClickListener(GameFragment gameFragment)
    {
        fragment = gameFragment;
    }

    @Override
    public final void onClick(View v)
    {
        SmilePopupWindow smilePopupWindow = new SmilePopupWindow(v.getContext(), fragment.smileSet);
        // Portrait uses TOP-based gravities and landscape uses BOTTOM-based ones; only the
        // vertical part differs between the two cases.
        boolean isPortrait = AppUtils.isPortrait(fragment.getActivity());
        ViewUtils.showPopupAt(smilePopupWindow, v,
            isPortrait ? Gravity.TOP | Gravity.RIGHT : Gravity.BOTTOM | Gravity.RIGHT,
            isPortrait? Gravity.TOP | Gravity.LEFT : Gravity.BOTTOM | Gravity.LEFT);
    }
}
