/*
 * Sends the chat message when the soft keyboard's Send action fires on the input field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;

public final class ChatEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    private ChatsActivity activity;

    public ChatEditorActionListener(ChatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int actionId, KeyEvent keyevent) {
        boolean handled;
        // Only IME_ACTION_SEND is consumed; returning false for any other action leaves it to the
        // framework's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.sendMessage();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
