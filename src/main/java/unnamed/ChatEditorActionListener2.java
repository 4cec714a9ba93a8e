/*
 * Sends the typed chat message when the keyboard's Send action fires in the full-screen chat
 * editor.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.fragments.GameFragment;

public final class ChatEditorActionListener2 implements TextView.OnEditorActionListener
{
    private GameFragment fragment;

    ChatEditorActionListener2(GameFragment gameFragment)
    {
        this.fragment = gameFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
    {
        // Returning false for any other action lets the editor apply its default handling, while
        // true marks Send as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEND)
            return false;
        this.fragment.sendMessage();
        return true;
    }
}
